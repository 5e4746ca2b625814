/*
 * Sends the return-acknowledge call, carrying only the order id.
 */
package com.talrozo.driver.api

suspend fun OrdersApi.sendReturnAcknowledgementRequest(orderId: String) = client.call("order/return_acknowledge") {
    value("order_id", orderId)
}
