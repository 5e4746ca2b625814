/*
 * Asks the server to unassign one order and discards the call's result.
 */
package com.talrozo.driver.api

suspend fun OrdersApi.unAssignOrderRequest(orderId: String) {
    client.call("multipleorders/unassign") {
        value("order_id", orderId)
    }
}
