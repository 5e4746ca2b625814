/*
 * Asks the server to email the order's receipt to the given address.
 */
package com.talrozo.driver.api

suspend fun OrdersApi.sendOrderReceiptRequest(orderId: String, email: String) = client.call("order/send_receipt") {
    value("order_id", orderId)
    value("receipt_email", email)
}
