/*
 * Forwards each BatchEvent to the packages fragment, dropping any that arrive while the fragment
 * is not added.
 */
package com.talrozo.driver.ui.orders.batches

import net.zenvevik.base.CoreFragment

class BatchPickupPackagesEventHandler(
    private val fragment: CoreFragment<*, *>,
    private val owner: BatchPickupPackagesFragment
) : (BatchEvent) -> Unit {
    override fun invoke(event: BatchEvent) {
        if (fragment.isAdded) {
            owner.onViewModelEvent(event)
        }
    }
}
