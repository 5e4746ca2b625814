/*
 * Adds the call's orderId as the order_id parameter of multipleorders/order.
 */
package com.talrozo.driver.api

import kotlin.Unit

internal class OrderDetailsParams(private val call: OrderDetailsCall) :
  (ApiClient.ParamsBuilder) -> Unit {
  override fun invoke(builder: ApiClient.ParamsBuilder) {
    builder.value("order_id", call.orderId)
  }
}
