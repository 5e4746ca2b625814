/*
 * Asks the user to confirm before requesting delivery for the order on the fragment's view model.
 * Nothing is requested if the dialog is cancelled.
 */
package com.talrozo.driver.ui.orders

import android.view.View

import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor

internal class RequestDeliveryClickListener(private val fragment: OrderDetailsFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.requireContext().showConfirm(
            fragment.getString(R.string.dialog_order_request_delivery_title),
            fragment.getString(R.string.dialog_order_request_delivery_message),
            fragment.getString(R.string.alert_confirm),
            fragment.getString(R.string.alert_cancel)
        ) {
            // The request is made first, then a loader tied to the same view model shows the
            // in-progress text while the request runs.
            fragment.viewModel.requestOrderDelivery()
            fragment.requireContext().showLoaderFor(
                fragment.viewModel,
                fragment.getString(R.string.order_in_progress)
            )
        }
    }
}
