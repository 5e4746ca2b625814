/*
 * Calls the allow-delivery endpoint for one order and sends the batched flag as 1 or 0.
 */
package com.talrozo.driver.api

suspend fun OrdersApi.requestOrderDeliveryRequest(orderId: String, isBatched: Boolean) =
        client.call("multipleorders/allow_delivery") {
            value("order_id", orderId)
            value("is_batched", if (isBatched) 1 else 0)
        }
