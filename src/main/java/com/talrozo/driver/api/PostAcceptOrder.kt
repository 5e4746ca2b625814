/*
 * Bids for an order at the given coordinates, with disable_masking always sent as true.
 */
package com.talrozo.driver.api

internal suspend fun OrdersApi.acceptOrderRequest(orderId: String, coords: String) {
    client.call("order/bid") {
        value("order_id", orderId)
        value("coords", coords)
        value("disable_masking", true)
    }
}
