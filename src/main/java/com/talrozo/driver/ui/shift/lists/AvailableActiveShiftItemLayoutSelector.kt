/*
 * Picks the row layout for available and active shifts: a GroupShift marked multiShift gets the
 * group layout, any other GroupShift gets the single-shift layout, and every other item type
 * throws IllegalArgumentException.
 */
package com.talrozo.driver.ui.shift.lists

import com.talrozo.driver.R
import com.talrozo.driver.models.GroupShift

import net.zenvevik.autobind.adapters.ItemLayoutSelector

internal object AvailableActiveShiftItemLayoutSelector : ItemLayoutSelector {
    override fun getItemLayout(item: Any): Int {
        return when (item) {
            is GroupShift -> {
                if (item.multiShift) {
                    R.layout.item_group_shift_list
                } else {
                    R.layout.item_available_active_shift
                }
            }
            else -> throw IllegalArgumentException("No layout available for the item $item")
        }
    }
}
