/*
 * Builds DedicatedOrders from a title, the top-level orders and any batches, where each order,
 * inside a batch or not, is parsed by the owning call's api.parseOrderInfo.
 */
package com.talrozo.driver.api

import com.beust.klaxon.JsonObject
import com.talrozo.driver.models.BatchInfo
import com.talrozo.driver.models.DedicatedOrders
import net.zenvevik.core.util.orTrue

internal class DedicatedOrdersParser(private val call: DedicatedOrdersCall) :
  (JsonObject) -> DedicatedOrders {
  override fun invoke(json: JsonObject): DedicatedOrders {
    val listTitle = json.string("list_title") ?: ""
    // Klaxon's array returns null when batches is absent, so a reply without it yields an empty
    // batch list, just as a missing list_title yields an empty string.
    val batches = json.array<JsonObject>("batches")?.map { batch ->
      BatchInfo(
        batch.stringNotNull("internal_batch_id"), batch.boolean("delivery_allowed").orTrue(),
        batch.arrayNotNull("orders").map { call.api.parseOrderInfo(it) }
      )
    } ?: listOf()
    val orders = json.arrayNotNull("orders").map { call.api.parseOrderInfo(it) }
    return DedicatedOrders(listTitle, orders, batches)
  }
}
