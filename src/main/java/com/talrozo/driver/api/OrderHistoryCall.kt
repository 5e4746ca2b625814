/*
 * Requests the order/finalised page given by pageNumber and parses the reply into a list of
 * OrderHistoryItem.
 */
package com.talrozo.driver.api

import com.talrozo.driver.models.OrderHistoryItem

internal class OrderHistoryCall(val api: OrdersApi, val pageNumber: Int) {
  suspend fun call(): List<OrderHistoryItem> {
    return api.client.call(
      "order/finalised", params = OrderHistoryParams(this),
      response = OrderHistoryParser(this)
    )
  }
}
