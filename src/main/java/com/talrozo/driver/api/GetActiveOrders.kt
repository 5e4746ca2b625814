/*
 * Fetches the active orders from order/actives and flattens them into one list: batch entries
 * first, each built as a BatchInfo with its parsed orders, then the standalone orders.
 */
package com.talrozo.driver.api

import com.beust.klaxon.JsonObject
import com.talrozo.driver.models.BaseOrderItem
import com.talrozo.driver.models.BatchInfo
import com.talrozo.driver.util.toMilliseconds
import net.zenvevik.core.util.orTrue

internal suspend fun OrdersApi.loadActiveOrders(): List<BaseOrderItem> {
    // When the order cache reports offline, no request is made and an empty list is returned.
    if (!orderCacheApi.isOnline()) {
        return emptyList()
    }

    return client.call("order/actives", {}) { json ->
        // The server tells how often the active orders should be polled
        userDataStorage.set("timerDelay", json.stringOrIntToDoubleOrZero("api_request_interval").toMilliseconds().toString())
        // Batches and orders are read from the filtered result, not from the raw response.
        val result = orderCacheApi.filterOrdersCompleted(json)
        listOf(
            result.array<JsonObject>("batches")?.map { batch ->
                val internalBatchId = batch.stringNotNull("internal_batch_id")
                val deliveryAllowed = batch.boolean("delivery_allowed").orTrue()
                val orders = batch.arrayNotNull("orders").map { parseOrderInfo(it) }
                BatchInfo(internalBatchId, deliveryAllowed, orders)
            } ?: emptyList(),
            result.arrayNotNull("orders").map { parseOrderInfo(it) }
        ).flatten()
    }
}
