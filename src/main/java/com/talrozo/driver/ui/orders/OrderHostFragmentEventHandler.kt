/*
 * Forwards view model events to the fragment only while coreFragment is added. A non-OrderEvent
 * value throws ClassCastException.
 */
package com.talrozo.driver.ui.orders

import net.zenvevik.base.CoreFragment

internal class OrderHostFragmentEventHandler(
    private val coreFragment: CoreFragment<*, *>,
    private val orderFragment: OrderHostFragment
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        if (coreFragment.isAdded) orderFragment.onViewModelEvent(event as OrderEvent)
    }
}
