/*
 * Handles the confirm tap on the batch package screen. It ignores the tap until both spinners have
 * a real choice, then writes the package count and compartment into the view model's active point.
 * A pickup point then goes on to a photo step or a confirmation dialog. Any other point shows a
 * loader, leaves the screen and detaches the fragment's handlers.
 */
package com.talrozo.driver.ui.orders.batches

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor

class BatchPackageConfirmationClickListener(
    val fragment: BatchPackageConfirmationFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Position 0 is the placeholder in both spinners, so nothing in the view model changes
        // until a real count and compartment are picked.
        if (fragment.bindingOf.drpNumberPackages.selectedItemPosition == 0
            || fragment.bindingOf.drpCompartment.selectedItemPosition == 0
        ) {
            return
        }
        // Each package still in state "0" is set to "2" through updatePackageState, and packages
        // in any other state keep theirs.
        fragment.viewModelOf.activePointData.packageStates?.map {
            if (it.state == "0") {
                fragment.viewModelOf.activePointData?.updatePackageState(
                    it.code,
                    "2"
                )
            }
        }
        fragment.viewModelOf.activePointData?.apply {
            this.numberPackages = fragment.bindingOf.drpNumberPackages.selectedItem.toString()
            // Spinner positions 1..3 map to the compartment keys; position 0 is the placeholder
            this.packageCompartment =
                when (fragment.bindingOf.drpCompartment.selectedItemPosition) {
                    1 -> "front_seat"
                    2 -> "back_seat"
                    3 -> "trunk"
                    else -> ""
                }
        }
        if (fragment.viewModelOf.activePointData.isPickup) {
            // The photo step is used only when the next point's flag is true, so a null next point
            // leads to the dialog.
            if (fragment.viewModelOf.nextPoint?.requirePhotoProof == true) {
                fragment.host.navigateTo(BatchPickupPhotoConfirmationFragment())
            } else {
                fragment.requireContext().showConfirm(
                    fragment.getString(R.string.order_items_loaded_title),
                    fragment.getString(R.string.order_items_loaded_message),
                    fragment.getString(R.string.alert_confirm),
                    fragment.getString(R.string.alert_wait),
                    BatchPackageConfirmationConfirmAction(this)
                )
            }
        } else {
            // The loader is started with the view model before the screen is popped, and the
            // fragment's handlers are removed after that.
            fragment.requireContext().showLoaderFor(
                fragment.viewModelOf,
                fragment.requireContext().getString(R.string.confirm_package_scan_success)
            )
            fragment.host.onBackPressed()
            fragment.viewModelOf.removeAllHandlers(fragment)
        }
    }
}
