/*
 * Reacts to acknowledgement outcomes for the cold-chain return dialog, and acts only while the
 * host fragment is attached. On success it pops back to the home destination and then opens the
 * active orders list. On failure it shows an error dialog whose retry button sends the
 * acknowledgement again for the same order through the fragment's view model.
 */
package com.talrozo.driver.ui.orders.coldchain

import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController

import com.talrozo.driver.R
import com.talrozo.driver.util.safeNavigate

import net.zenvevik.base.CoreDialogFragment

class ColdChainReturnDialogEventHandler(
    private val coreFragment: CoreDialogFragment<*, *>,
    private val fragment: ColdChainReturnDialogFragment
) : (ColdChainEvent) -> Unit {

    override fun invoke(event: ColdChainEvent) {
        // Events that arrive after the fragment is detached are dropped, since requireActivity
        // throws when there is no host.
        if (coreFragment.isAdded) {
            when (event) {
                ColdChainEvent.ACKNOWLEDGEMENT_SUCCESS -> {
                    // Passing false keeps home on the back stack, so the following navigate starts
                    // from home, where this action begins.
                    fragment.findNavController().popBackStack(R.id.homeFragment, false)
                    fragment.findNavController().safeNavigate(R.id.action_homeFragment_to_activeOrdersListFragment)
                }
                ColdChainEvent.ACKNOWLEDGEMENT_ERROR -> {
                    AlertDialog.Builder(fragment.requireActivity())
                            .setTitle(R.string.alert_error)
                            .setMessage(R.string.cold_chain_error)
                            .setPositiveButton(R.string.alert_retry) { _, _ ->
                                fragment.viewModel.sendAcknowledgement(fragment.args.orderId)
                            }.show()
                }
            }
        }
    }
}
