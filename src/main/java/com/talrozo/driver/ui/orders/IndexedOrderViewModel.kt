/*
 * Pairs an order with its list index and a last-item flag.
 */
package com.talrozo.driver.ui.orders

data class IndexedOrderViewModel(
        val order: OrderViewModel,
        val index: Int,
        val last: Boolean
)
