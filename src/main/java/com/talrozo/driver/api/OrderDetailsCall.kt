/*
 * Loads one order's details from the local order cache when offline or when that order has pending
 * endpoints, and otherwise from multipleorders/order, whose parser refreshes that cache before
 * parsing.
 */
package com.talrozo.driver.api

import com.talrozo.driver.models.OrderDetails

internal class OrderDetailsCall(
  val api: OrdersApi, val orderId: String, val batchId: String
) {
  suspend fun call(): OrderDetails {
    if (!api.orderCacheApi.isOnline() || api.orderCacheApi.hasPendingEndpoints(orderId)) {
      val json = api.orderCacheApi.getOrderCached(orderId)
      return api.parseOrderDetails(json)
    } else {
      return api.client.call(
        "multipleorders/order", params = OrderDetailsParams(this),
        response = OrderDetailsParser(this)
      )
    }
  }
}
