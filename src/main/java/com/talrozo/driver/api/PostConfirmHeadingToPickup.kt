/*
 * Tells the server a driver is heading to an order's pickup, marked as before or after the pickup
 * time by beforePickup.
 */
package com.talrozo.driver.api

internal suspend fun OrdersApi.confirmHeadingToPickupRequest(beforePickup: Boolean, orderId: String) {
    val confirmationType = if (beforePickup) "before_pickup_time" else "after_pickup_time"
    client.call("multipleorders/confirm_heading_to_pickup") {
        value("order_id", orderId)
        value("confirmation_type", confirmationType)
    }
}
