/*
 * Holds a batch summary of OrderInfo entries that can be used wherever a BaseOrderItem is
 * expected.
 */
package com.talrozo.driver.models

data class BatchInfo(
    val id: String,
    val deliveryAllowed: Boolean,
    val orders: List<OrderInfo>
) : BaseOrderItem()
