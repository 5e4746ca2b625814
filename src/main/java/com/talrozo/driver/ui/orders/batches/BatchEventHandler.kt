/*
 * Passes each event to host.onViewModelEvent as a BatchEvent, only while fragment is still added.
 */
package com.talrozo.driver.ui.orders.batches

import net.zenvevik.base.CoreFragment

class BatchEventHandler(
    private val fragment: CoreFragment<*, *>,
    private val host: BatchHostFragment
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        if (fragment.isAdded) host.onViewModelEvent(event as BatchEvent)
    }
}
