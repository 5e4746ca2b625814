/*
 * Handles the pickup tap by showing a loader tied to the viewModel and then calling markChecked.
 */
package com.talrozo.driver.ui.orders.barcodeScan

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.models.PackagesType
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.dialogs.showPickupConfirmed

class UpdateStateClickListener(private val fragment: OrderBarcodeScanningFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Null when there is no order or no packageTypes list.
        val containsGroceries =
            fragment.viewModel.order?.packageTypes?.contains(PackagesType.GROCERIES.toString())
        // Without groceries the loader shows the pickup-confirmed title; with groceries its
        // callback shows the pickup-confirmed dialog instead; when null, neither happens.
        fragment.requireContext().showLoaderFor(
            viewModel = fragment.viewModel,
            message = if (containsGroceries == false) fragment.getString(R.string.dialog_pickup_confirmed_title) else null
        ) {
            if (containsGroceries == true) fragment.requireContext().showPickupConfirmed()
        }
        fragment.viewModel.markChecked()
    }
}
