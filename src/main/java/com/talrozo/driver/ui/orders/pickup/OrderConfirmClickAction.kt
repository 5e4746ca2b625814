/*
 * Invokable action that confirms pickup: it shows the loader for the view model and then calls
 * markChecked() at once, not from the loader callback.
 */
package com.talrozo.driver.ui.orders.pickup

import com.talrozo.driver.R
import com.talrozo.driver.models.PackagesType
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.dialogs.showPickupConfirmed

class OrderConfirmClickAction(private val fragment: OrderPrePickupFragment) : () -> Unit {

    override fun invoke() {
        // This is null when the order or its package types are missing, and then neither a title
        // nor the confirmed dialog is shown.
        val prePackagePickup =
            fragment.viewModel.order?.packageTypes?.contains(PackagesType.GROCERIES.toString())
        fragment.requireContext().showLoaderFor(
            fragment.viewModel,
            if (prePackagePickup == false) fragment.getString(R.string.dialog_pickup_confirmed_title) else null
        ) {
            if (prePackagePickup == true) {
                fragment.requireContext().showPickupConfirmed()
            }
        }

        fragment.viewModel.markChecked()
    }
}
