/*
 * Handles the confirm tap on the package confirmation screen and acts only when both dropdowns
 * have a real selection. It first moves any package in state "0" to state "2" and saves the chosen
 * count and compartment on the view model's activePointData. It then branches on the point type. A
 * pickup either opens photo confirmation or asks the driver to confirm, shows a loader and marks
 * the point checked. Any other point shows a loader, navigates back and removes this fragment's
 * handlers.
 */
package com.talrozo.driver.ui.orders

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.models.PackagesType
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.dialogs.showPickupConfirmed
import com.talrozo.driver.ui.orders.dropoff.OrderPhotoConfirmationFragment

internal class OrderPackageConfirmationClickListener(
        private val fragment: OrderPackageConfirmationFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val drpNumberPackages = fragment.binding.drpNumberPackages
        // Position 0 of each dropdown counts as no selection, so if either one is still at 0 the
        // tap does nothing and shows no message.
        if (drpNumberPackages.selectedItemPosition != 0) {
            val drpCompartment = fragment.binding.drpCompartment
            if (drpCompartment.selectedItemPosition != 0) {
                // A null packageStates skips this step. Packages in any state other than "0" keep
                // their state.
                fragment.viewModel.activePointData.packageStates?.forEach { s ->
                    if (s.state == "0") {
                        fragment.viewModel.activePointData.updatePackageState(s.code, "2")
                    }
                }
                fragment.viewModel.activePointData.apply {
                    numberPackages = drpNumberPackages.selectedItem.toString()
                    // Dropdown positions map to compartment keys, so position 2 stores
                    // "back_seat"; any other position stores an empty string.
                    packageCompartment = when (drpCompartment.selectedItemPosition) {
                        1 -> "front_seat"
                        2 -> "back_seat"
                        3 -> "trunk"
                        else -> ""
                    }
                }

                when {
                    fragment.viewModel.activePointData.isPickup -> {
                        // The photo proof requirement is read from nextPoint, not from
                        // activePointData, and a null nextPoint counts as not required.
                        when (fragment.viewModel.nextPoint?.requirePhotoProof ?: false) {
                            true -> fragment.host.navigateTo(OrderPhotoConfirmationFragment())
                            else -> {
                                fragment.requireContext().showConfirm(
                                        title = fragment.getString(R.string.order_items_loaded_title),
                                        message = fragment.getString(R.string.order_items_loaded_message),
                                        yesButton = fragment.getString(R.string.alert_confirm),
                                        noButton = fragment.getString(R.string.alert_wait)
                                ) {
                                    val order = fragment.viewModel.order
                                    // This value has three states: null when there is no order or
                                    // no packageTypes list, true when the list contains the
                                    // GROCERIES name, and false otherwise.
                                    val hasPickupItems = if (order != null) {
                                        order.packageTypes?.contains(PackagesType.GROCERIES.toString())
                                    } else {
                                        null
                                    }

                                    fragment.requireContext().showLoaderFor(
                                            viewModel = fragment.viewModel,
                                            message = if (hasPickupItems == false) {  // does not have a pickup items
                                                fragment.getString(R.string.confirm_package_scan_success)
                                            } else {
                                                null
                                            },
                                            onFinishShowMessage = {
                                                // show pickup confirmed message only for orders with pickup items
                                                if (hasPickupItems == true) {
                                                    fragment.requireContext().showPickupConfirmed()
                                                }
                                            }
                                    )
                                    // This call runs inside the confirm callback right after the
                                    // loader is started, so the point is marked checked only when
                                    // the driver taps the yes button.
                                    fragment.viewModel.markChecked()
                                }
                            }
                        }
                    }
                    else -> {
                        // Non-pickup points skip the confirm dialog. The loader shows the
                        // scan-success message, then the screen goes back, and only after that are
                        // the handlers registered for this fragment removed.
                        fragment.requireContext().showLoaderFor(fragment.viewModel,
                                message = fragment.requireContext().getString(R.string.confirm_package_scan_success))
                        fragment.host.onBackPressed()
                        fragment.viewModel.removeAllHandlers(fragment)
                    }
                }
            }
        }
    }
}
