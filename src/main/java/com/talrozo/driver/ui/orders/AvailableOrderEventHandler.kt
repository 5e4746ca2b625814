/*
 * Reacts to view model events on the available-order details screen, ignoring every event that
 * arrives while the host fragment is not added. On LOADED it accepts the order at once when the
 * autoAccept argument is true. It then shows either the plain payout text or the tappable
 * base-rate payout row. On ACCEPTED it toasts and returns to the home screen, and all other events
 * do nothing.
 */
package com.talrozo.driver.ui.orders

import android.view.View
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.models.PackagesType
import com.talrozo.driver.ui.dialogs.dialogInfoAdditionalPayout
import net.zenvevik.base.CoreFragment
import net.zenvevik.core.dialogs.toastLong
import net.zenvevik.core.util.orFalse

internal class AvailableOrderEventHandler(
        private val coreFragment: CoreFragment<*, *>,
        private val fragment: AvailableOrderDetailsFragment
) : (AvailableOrderViewModel.Event) -> Unit {
    override fun invoke(event: AvailableOrderViewModel.Event) {
        // The check covers every branch, since the binding, context and nav controller are all
        // used below.
        if (coreFragment.isAdded) {
            when (event) {
                AvailableOrderViewModel.Event.LOADED -> {
                    if (fragment.arguments?.getBoolean("autoAccept", false).orFalse()) {
                        fragment.viewModel.acceptOrder()
                    }
                    /**
                     * hide/show payout display
                     * if the pick up is from a PR pharmacy or has any order item as GM
                     */
                    val order = fragment.viewModel.order
                    // Needs a loaded order with non-null packageTypes, or the `!!` throws; any GM
                    // package selects the plain payout text.
                    if (order?.packageTypes?.contains(PackagesType.GM.toString())!!) {
                        fragment.binding.tvPayoutDisplay.visibility = View.VISIBLE
                        fragment.binding.llPayoutDisplayBaseRate.visibility = View.GONE
                    } else {
                        // Ids starting with "PR" get the same plain layout, e.g. "PR1024" gives
                        // "PR"; the id must be at least two characters for substring(0, 2).
                        if (fragment.viewModel.order?.order?.id!!.substring(0, 2) == "PR") {
                            fragment.binding.tvPayoutDisplay.visibility = View.VISIBLE
                            fragment.binding.llPayoutDisplayBaseRate.visibility = View.GONE
                        } else {
                            fragment.binding.tvPayoutDisplay.visibility = View.GONE
                            fragment.binding.llPayoutDisplayBaseRate.visibility = View.VISIBLE
                            // Only the base-rate row gets a click handler, which opens the
                            // additional payout info dialog.
                            fragment.binding.llPayoutDisplayBaseRate.setOnClickListener {
                                fragment.requireContext().dialogInfoAdditionalPayout()
                            }
                        }
                    }

                }
                AvailableOrderViewModel.Event.ACCEPTED -> {
                    fragment.toastLong(fragment.getString(R.string.order_accepted_message))
                    // With inclusive false, the home destination stays on the back stack and only
                    // the screens above it are removed.
                    fragment.findNavController().popBackStack(R.id.homeFragment, false)
                }
                else -> {
                }
            }
        }
    }
}
