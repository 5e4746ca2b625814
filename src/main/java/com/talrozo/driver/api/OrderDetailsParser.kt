/*
 * Saves the fetched JSON to the order cache under orderId and batchId before parsing, so later
 * offline loads can reuse it.
 */
package com.talrozo.driver.api

import com.beust.klaxon.JsonObject
import com.talrozo.driver.models.OrderDetails

internal class OrderDetailsParser(private val call: OrderDetailsCall) :
  (JsonObject) -> OrderDetails {
  override fun invoke(json: JsonObject): OrderDetails {
    call.api.orderCacheApi.saveOrderCached(call.orderId, json, call.batchId)
    return call.api.parseOrderDetails(json)
  }
}
