/*
 * Reacts to batch events for a fail popup: it closes the popup when a batch is UPDATED and ignores
 * every event once the fragment is no longer added.
 */
package com.talrozo.driver.ui.orders.dialogs

import com.talrozo.driver.ui.orders.batches.BatchEvent
import net.zenvevik.base.CoreFragment

class BatchFailPopupFragmentEventHandler(
    val fragment: CoreFragment<*, *>,
    val owner: BatchFailPopupFragment
) : (BatchEvent) -> Unit {
    override fun invoke(event: BatchEvent) {
        if (!fragment.isAdded) return
        when (event) {
            BatchEvent.UPDATED -> owner.close()
            else -> Unit
        }
    }
}
