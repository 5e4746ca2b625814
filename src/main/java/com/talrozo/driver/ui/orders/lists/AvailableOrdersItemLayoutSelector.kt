/*
 * Picks the row layout for the available orders list from each item's runtime type, throwing
 * IllegalArgumentException for any other item or null.
 */
package com.talrozo.driver.ui.orders.lists

import com.talrozo.driver.R

import net.zenvevik.autobind.adapters.ItemLayoutSelector

object AvailableOrdersItemLayoutSelector : ItemLayoutSelector {
    /**
     * The dedicated widget type is tested first, and `when` takes the first branch that matches.
     */
    override fun getItemLayout(item: Any?): Int = when (item) {
            is DedicatedOrderWidgetItemViewModel -> R.layout.item_available_order_dedicated
            is OrderItemViewModel -> R.layout.item_available_order
            is BatchItemViewModel -> R.layout.item_available_batch
            else -> throw IllegalArgumentException("No layout available for the item $item")
    }
}
