/*
 * Forwards each view-model event to the PIN code fragment as an OrderEvent, but only while the
 * core fragment is added; otherwise the event is dropped.
 */
package com.talrozo.driver.ui.orders.dropoff

import com.talrozo.driver.ui.orders.OrderEvent
import net.zenvevik.base.CoreFragment

class OrderPinCodeEventHandler(
        private val coreFragment: CoreFragment<*, *>,
        private val orderPinCodeFragment: OrderPinCodeFragment
) : ((Any?) -> Unit) {

    override fun invoke(p: Any?) {
        if (coreFragment.isAdded) {
            orderPinCodeFragment.onViewModelEvent(p as OrderEvent)
        }
    }
}
