/*
 * Reacts to batch events for a store-wait cancel popup: it closes the popup on CANCELED and
 * ignores every event once the fragment is no longer added.
 */
package com.talrozo.driver.ui.orders.dialogs

import com.talrozo.driver.ui.orders.batches.BatchEvent
import net.zenvevik.base.CoreFragment

class BatchStoreWaitCancelPopupFragmentEventHandler(
    val fragment: CoreFragment<*, *>,
    val owner: BatchStoreWaitCancelPopupFragment
) : (BatchEvent) -> Unit {
    override fun invoke(event: BatchEvent) {
        if (!fragment.isAdded) return
        when (event) {
            BatchEvent.CANCELED -> owner.close()
            else -> Unit
        }
    }
}
