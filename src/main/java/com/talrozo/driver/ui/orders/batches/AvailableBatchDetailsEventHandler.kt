/*
 * Reacts to view model events for the available batch details screen. On LOADED it accepts the
 * batch at once if the fragment was opened with autoAccept, then uses the orders' package types to
 * choose which payout view to show. On ACCEPTED it shows a toast and returns to the home screen.
 */
package com.talrozo.driver.ui.orders.batches

import android.view.View
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.models.PackagesType
import com.talrozo.driver.ui.dialogs.dialogInfoAdditionalPayout
import com.talrozo.driver.ui.orders.batches.AvailableBatchViewModel.Event
import net.zenvevik.base.CoreFragment
import net.zenvevik.core.dialogs.toastLong
import net.zenvevik.core.util.orFalse

internal class AvailableBatchDetailsEventHandler(
    private val coreFragment: CoreFragment<*, *>,
    private val batchFragment: AvailableBatchDetailsFragment
) : (AvailableBatchViewModel.Event) -> Unit {

    override fun invoke(event: AvailableBatchViewModel.Event) {
        // Events that arrive while the fragment is not added are dropped, because the branches
        // need its context, binding and navigation controller.
        if (coreFragment.isAdded) when (event) {
            Event.LOADED -> {
                if (batchFragment.arguments?.getBoolean("autoAccept", false).orFalse()) {
                    batchFragment.viewModel.acceptOrder()
                }
                // count and size are both null when batch or orders is null, and null equals null,
                // so that case takes the base-rate branch. An empty list gives 0 == 0 and takes
                // the base-rate branch too.
                val grocersCount = batchFragment.viewModel.batch?.orders?.count {
                    it.packageTypes == PackagesType.GROCERIES.toString()
                }

                // Batches made up only of grocery orders show the base rate instead of the payout.
                if (grocersCount == batchFragment.viewModel.batch?.orders?.size) {
                    batchFragment.binding.tvPayoutDisplay.visibility = View.GONE
                    batchFragment.binding.llPayoutDisplayBaseRate.visibility = View.VISIBLE
                    batchFragment.binding.llPayoutDisplayBaseRate.setOnClickListener {
                        batchFragment.requireContext().dialogInfoAdditionalPayout()
                    }
                } else {
                    batchFragment.binding.tvPayoutDisplay.visibility = View.VISIBLE
                    batchFragment.binding.llPayoutDisplayBaseRate.visibility = View.GONE
                }
            }

            Event.ACCEPTED -> {
                batchFragment.toastLong(batchFragment.getString(R.string.order_accepted_message))
                // Pops every destination above homeFragment and keeps home itself on the stack.
                batchFragment.findNavController().popBackStack(R.id.homeFragment, false)
            }
            else -> {}
        }
    }
}
