/*
 * Forwards view model events to the batch fragment as BatchEvent. Events are dropped while
 * coreFragment is not added.
 */
package com.talrozo.driver.ui.orders.batches

import net.zenvevik.base.CoreFragment

internal class BatchDetailsEventHandler(
    private val coreFragment: CoreFragment<*, *>,
    private val batchFragment: BatchDetailsFragment
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        if (coreFragment.isAdded) {
            batchFragment.onViewModelEvent((it as BatchEvent))
        }
    }
}
