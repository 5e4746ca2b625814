/*
 * Asks the driver to confirm a delivery request for the batch in BatchDetailsFragment. Only after
 * they accept does it call the fragment's view model and show a loader.
 */
package com.talrozo.driver.ui.orders.batches

import android.view.View

import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor

internal class BatchDetailsDeliveryClickListener constructor(
    private val fragment: BatchDetailsFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.requireContext().showConfirm(
            title = fragment.getString(R.string.dialog_order_request_delivery_title),
            message = fragment.getString(R.string.dialog_order_request_delivery_message),
            yesButton = fragment.getString(R.string.alert_confirm),
            noButton = fragment.getString(R.string.alert_cancel)
        ) {
            fragment.viewModel.requestOrderDelivery()
            // The loader opens right after the request is issued and shows the in-progress text.
            fragment.requireContext().showLoaderFor(fragment.viewModel, fragment.getString(R.string.order_in_progress))
        }
    }

}
