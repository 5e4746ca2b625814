/*
 * Holds a batch with full OrderDetails entries; unlike BatchInfo, it is not a BaseOrderItem.
 */
package com.talrozo.driver.models

data class BatchDetails(
    val id: String,
    val deliveryAllowed: Boolean,
    val orders: List<OrderDetails>
)
