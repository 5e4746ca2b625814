/*
 * Passes a view-model event to the transfer fragment as a HistoryEvent. It drops the event when
 * the fragment is not attached, and any other payload type throws ClassCastException.
 */
package com.talrozo.driver.ui.balance.transfer

import com.talrozo.driver.models.HistoryEvent

import net.zenvevik.base.CoreFragment

class TransferFragmentEventHandler(private val coreFragment: CoreFragment<*, *>, private val transferFragment: TransferFragment) :
    (Any) -> Unit {
    override fun invoke(data: Any) {
        if (!coreFragment.isAdded) return
        val event = data as HistoryEvent
        transferFragment.onViewModelEvent(event)
    }
}
