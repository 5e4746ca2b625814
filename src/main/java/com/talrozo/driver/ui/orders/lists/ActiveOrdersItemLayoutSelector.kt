/*
 * Picks the row layout for the active orders list from each item's runtime type; any other item,
 * null included, throws IllegalArgumentException.
 */
package com.talrozo.driver.ui.orders.lists

import com.talrozo.driver.R

import net.zenvevik.autobind.adapters.ItemLayoutSelector

object ActiveOrdersItemLayoutSelector : ItemLayoutSelector {
    override fun getItemLayout(item: Any?): Int = when (item) {
        is OrderItemViewModel -> R.layout.item_active_order
        is BatchItemViewModel -> R.layout.item_active_batch
        else -> throw IllegalArgumentException("No layout available for the item $item")
    }
}
