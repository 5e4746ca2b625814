/*
 * Fetches the available-order feed when the order cache reports online, stores the server's
 * polling interval, and builds one flat list of order items. That list holds an optional dedicated
 * widget, then batches, then single orders. Each order object goes through parseOrderInfo, and
 * each batch becomes a BatchInfo.
 */
package com.talrozo.driver.api

import com.beust.klaxon.JsonObject
import com.talrozo.driver.models.BaseOrderItem
import com.talrozo.driver.models.BatchInfo
import com.talrozo.driver.models.DedicatedOrderWidget
import com.talrozo.driver.util.toMilliseconds
import net.zenvevik.core.util.orTrue

internal suspend fun OrdersApi.loadAvailableOrders(): List<BaseOrderItem> =
    if (orderCacheApi.isOnline()) {
        client.call("order/available_all", {}) {
            // Each successful response overwrites the stored timerDelay with the
            // api_request_interval value, converted with toMilliseconds and saved as a string.
            userDataStorage["timerDelay"] =
                    (it.stringOrIntToDoubleOrZero("api_request_interval").toMilliseconds()).toString()

            // The dedicated object is optional; when it is absent, dedicatedInfo stays null and
            // the else branch leaves the widget out of the result.
            val dedicatedInfo = it.obj("dedicated")?.let { dedicated ->
                val buttonName = dedicated.stringNotNull("button_name")
                val buttonCount = dedicated.stringNotNull("button_count")

                val dedicatedOrders = dedicated.array<JsonObject>("orders")
                    ?.map { orderJson -> parseOrderInfo(orderJson) } ?: emptyList()

                val dedicatedGroupedOrders = dedicated.array<JsonObject>("batches")
                    ?.map { batch ->
                        val internalBatchId = batch.stringNotNull("internal_batch_id")
                        val deliveryAllowed = (batch.boolean("delivery_allowed")).orTrue()
                        // A missing batches array becomes an empty list, but a batch's own orders
                        // array is read with arrayNotNull rather than array.
                        val batchOrders =
                            batch.arrayNotNull("orders").map { orderJson -> parseOrderInfo(orderJson) }

                        BatchInfo(internalBatchId, deliveryAllowed, batchOrders)
                    } ?: emptyList()

                DedicatedOrderWidget(buttonName, buttonCount, dedicatedOrders, dedicatedGroupedOrders)
            }

            // Dedicated widget (if any) first, then batches, then single orders
            if (dedicatedInfo != null) {
                // Both branches build a list of lists that flatten joins in order; for example,
                // one widget, two batches and three orders give six items.
                listOf(
                    listOf(dedicatedInfo),
                    it.array<JsonObject>("batches")?.map { batch ->
                        val internalBatchId = batch.stringNotNull("internal_batch_id")
                        val deliveryAllowed = (batch.boolean("delivery_allowed")).orTrue()
                        val orders = batch.arrayNotNull("orders").map { orderJson -> parseOrderInfo(orderJson) }

                        BatchInfo(internalBatchId, deliveryAllowed, orders)
                    } ?: emptyList(),
                    it.arrayNotNull("orders").map { orderJson -> parseOrderInfo(orderJson) }
                )
            } else {
                listOf(
                    it.array<JsonObject>("batches")?.map { batch ->
                        val internalBatchId = batch.stringNotNull("internal_batch_id")
                        val deliveryAllowed = (batch.boolean("delivery_allowed")).orTrue()
                        val orders = batch.arrayNotNull("orders").map { orderJson -> parseOrderInfo(orderJson) }

                        BatchInfo(internalBatchId, deliveryAllowed, orders)
                    } ?: emptyList(),
                    it.arrayNotNull("orders").map { orderJson -> parseOrderInfo(orderJson) }
                )
            }.flatten()
        }
    } else emptyList()
