/*
 * Handles the Continue tap: it stores the typed note on the active point and picks the title for
 * the fragment's showLoaderFor from the next point's type. For a pickup it first asks whether the
 * items are loaded, and calls showLoaderFor only on confirm.
 */
package com.talrozo.driver.ui.orders.dropoff

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.models.PointType
import com.talrozo.driver.ui.dialogs.showConfirm

internal class OrderConfirmClickListener(private val fragment: PhotoProofFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The note is stored first, so it is kept even when the pickup prompt is answered with
        // wait.
        fragment.viewModel.activePointData.photoProofNote = fragment.binding.etMessage.text?.toString()

        // A null next point, or any type other than pickup or dropoff, gets the generic
        // order-confirmed title.
        val title = when (fragment.viewModel.nextPoint?.type) {
            PointType.PICKUP -> fragment.getString(R.string.dialog_pickup_confirmed_title)
            PointType.DROPOFF -> fragment.getString(R.string.dialog_delivery_confirmed_title)
            else -> fragment.getString(R.string.btn_order_confirmed)
        }

        if (fragment.viewModel.nextPoint?.type == PointType.PICKUP) {
            fragment.requireContext().showConfirm(
                title = fragment.getString(R.string.order_items_loaded_title),
                message = fragment.getString(R.string.order_items_loaded_message),
                yesButton = fragment.getString(R.string.alert_confirm),
                noButton = fragment.getString(R.string.alert_wait),
                onConfirm = { fragment.showLoaderFor(title) }
            )
        } else {
            fragment.showLoaderFor(title)
        }
    }
}
