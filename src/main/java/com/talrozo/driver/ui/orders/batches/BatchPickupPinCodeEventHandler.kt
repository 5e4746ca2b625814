/*
 * Forwards view-model events to the pin-code fragment only while the given fragment is added, so
 * events arriving after it detaches are dropped.
 */
package com.talrozo.driver.ui.orders.batches

import net.zenvevik.base.CoreFragment

class BatchPickupPinCodeEventHandler(
    private val coreFragment: CoreFragment<*, *>,
    private val pinCodeFragment: BatchPickupPinCodeFragment
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        if (coreFragment.isAdded) {
            // Each event must be a BatchEvent, or the cast throws.
            pinCodeFragment.onViewModelEvent(event as BatchEvent)
        }
    }
}
