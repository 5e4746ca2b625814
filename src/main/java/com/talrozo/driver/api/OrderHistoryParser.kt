/*
 * Maps each entry of the finalised_orders array to an OrderHistoryItem through the owning call's
 * api.parseOrderHistory.
 */
package com.talrozo.driver.api

import com.beust.klaxon.JsonObject
import com.talrozo.driver.models.OrderHistoryItem

internal class OrderHistoryParser(private val call: OrderHistoryCall) :
  (JsonObject) -> List<OrderHistoryItem> {
  override fun invoke(json: JsonObject): List<OrderHistoryItem> {
    return json.arrayNotNull("finalised_orders").map { call.api.parseOrderHistory(it) }
  }
}
