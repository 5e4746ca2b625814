/*
 * Forwards each value to the order details fragment as an OrderEvent, only while the given
 * CoreFragment is added; other values fail the cast.
 */
package com.talrozo.driver.ui.orders

import net.zenvevik.base.CoreFragment

internal class ViewModelEventHandler(
    private val coreFragment: CoreFragment<*, *>,
    private val orderDetailsFragment: OrderDetailsFragment
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        if (coreFragment.isAdded) {
            val orderEvent = value as OrderEvent
            orderDetailsFragment.onViewModelEvent(orderEvent)
        }
    }
}
