/*
 * A BaseOrderItem carrying a button name, its count as a string, orders and batches.
 */
package com.talrozo.driver.models

data class DedicatedOrderWidget(
    val buttonName: String,
    val buttonCount:String,
    val orders: List<OrderInfo>,
    val batches: List<BatchInfo>,
) : BaseOrderItem()
