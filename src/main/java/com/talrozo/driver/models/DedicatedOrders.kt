/*
 * Groups a titled set of orders with their batches into one immutable value.
 */
package com.talrozo.driver.models

data class DedicatedOrders(
    val title: String,
    val orders: List<OrderInfo>,
    val batches: List<BatchInfo>
)
