/*
 * Fetches the phone number for one point of an order, reading phone_number through stringOrEmpty.
 */
package com.talrozo.driver.api

internal suspend fun OrdersApi.loadClientPhone(orderId: String, pointId: String): String =
    client.call("order/get_phone_number", {
        value("order_id", orderId)
        value("point_id", pointId)
    }) {
        it.stringOrEmpty("phone_number")
    }
