/*
 * Sends the call's pageNumber as the page_no parameter of order/finalised.
 */
package com.talrozo.driver.api

import kotlin.Unit

internal class OrderHistoryParams(private val call: OrderHistoryCall) :
  (ApiClient.ParamsBuilder) -> Unit {
  override fun invoke(builder: ApiClient.ParamsBuilder) {
    builder.value("page_no", call.pageNumber)
  }
}
