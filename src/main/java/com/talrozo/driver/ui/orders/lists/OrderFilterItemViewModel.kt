/*
 * Holds one filter entry for the orders list; enabled starts true and notifies data binding
 * through BR.enabled on each set.
 */
package com.talrozo.driver.ui.orders.lists

import androidx.databinding.Bindable

import com.talrozo.driver.BR
import net.zenvevik.base.ItemViewModel
import net.zenvevik.core.binding.notifyChange

class OrderFilterItemViewModel(
    val name: String,
    val last: Boolean
) : ItemViewModel() {

    @get:Bindable
    var enabled: Boolean by notifyChange(true, BR.enabled)
}
