/*
 * Maps each row of the dedicated orders list to its layout. Orders and batches each get their own
 * layout; any other value, including null, throws IllegalArgumentException.
 */
package com.talrozo.driver.ui.orders.lists

import com.talrozo.driver.R

import net.zenvevik.autobind.adapters.ItemLayoutSelector

object DedicatedOrdersListItemLayoutSelector : ItemLayoutSelector {
    override fun getItemLayout(value: Any?): Int = when (value) {
        is OrderItemViewModel -> R.layout.item_available_order
        is BatchItemViewModel -> R.layout.item_available_batch
        else -> throw IllegalArgumentException("No layout available for the item $value")
    }
}
