/*
 * Forwards view model events to the pin code fragment as BatchEvent, but only while the owning
 * fragment is added.
 */
package com.talrozo.driver.ui.orders.batches.dropoff

import com.talrozo.driver.ui.orders.batches.BatchEvent
import net.zenvevik.base.CoreFragment

class PinCodeEventHandler(
        private val fragment: CoreFragment<*, *>,
        private val pinCodeFragment: BatchDropoffPinCodeFragment
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        if (fragment.isAdded) {
            pinCodeFragment.onViewModelEvent(it as BatchEvent)
        }
    }
}
