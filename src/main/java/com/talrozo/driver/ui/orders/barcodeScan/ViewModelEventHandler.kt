/*
 * Forwards batch events to the scanning screen only while coreFragment is added, so late events do
 * not touch a detached view. The fragment passes itself as both arguments.
 */
package com.talrozo.driver.ui.orders.barcodeScan

import com.talrozo.driver.ui.orders.batches.BatchEvent
import net.zenvevik.base.CoreFragment

class ViewModelEventHandler(
    private val coreFragment: CoreFragment<*, *>,
    private val screen: BatchBarcodeScanningFragment
) : (BatchEvent) -> Unit {

    override fun invoke(event: BatchEvent) {
        if (coreFragment.isAdded) {
            screen.onViewModelEvent(event)
        }
    }
}
