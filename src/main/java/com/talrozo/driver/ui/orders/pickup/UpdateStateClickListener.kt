/*
 * Click listener that confirms pickup: it shows the loader for the view model and then calls
 * markChecked() right away, not from the loader callback.
 */
package com.talrozo.driver.ui.orders.pickup

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.models.PackagesType
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.dialogs.showPickupConfirmed

class UpdateStateClickListener(private val fragment: OrderPrePickupFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val prePackagePickup =
            fragment.viewModel.order?.packageTypes?.contains(PackagesType.GROCERIES.toString())
        fragment.requireContext().showLoaderFor(
            fragment.viewModel,
            if (prePackagePickup == false) fragment.getString(R.string.dialog_pickup_confirmed_title) else null
        ) {
            // Only a groceries order, true here, shows the confirmed dialog; false passes the
            // title to the loader instead.
            if (prePackagePickup == true) {
                fragment.requireContext().showPickupConfirmed()
            }
        }

        fragment.viewModel.markChecked()
    }
}
