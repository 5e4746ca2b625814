/*
 * Adds the call's orderId as the order_id parameter of multipleorders/receipt.
 */
package com.talrozo.driver.api

import kotlin.Unit

internal class OrderReceiptParams(private val call: OrderReceiptCall) :
  (ApiClient.ParamsBuilder) -> Unit {
  override fun invoke(builder: ApiClient.ParamsBuilder) {
    builder.value("order_id", call.orderId)
  }
}
