/*
 * Pairs a point with its order id plus divider and removed flags.
 */
package com.talrozo.driver.ui.orders

data class MinimalPointViewModel(
        val point: OrderPointViewModel,
        val orderId: String,
        val divider: Boolean,
        val removed: Boolean
)
