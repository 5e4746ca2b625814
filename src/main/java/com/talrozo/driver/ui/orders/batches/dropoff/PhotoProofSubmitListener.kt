/*
 * Saves the typed note into the active point's data, then completes the step through markChecked.
 * When the next point is a pickup, it asks for confirmation first.
 */
package com.talrozo.driver.ui.orders.batches.dropoff

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.models.PointType
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor

internal class PhotoProofSubmitListener(private val fragment: BatchDropoffPhotoProofFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // The note is stored before either branch runs; null editor text leaves it null.
        fragment.viewModel.activePointData.photoProofNote = fragment.binding.etMessage.text?.toString()
        if (fragment.viewModel.nextPoint?.type == PointType.PICKUP) {
            fragment.requireContext().showConfirm(fragment.getString(R.string.order_items_loaded_title),
                    fragment.getString(R.string.order_items_loaded_message),
                    fragment.getString(R.string.alert_confirm), fragment.getString(R.string.alert_wait)) {
                // For pickups, the loader and markChecked start only inside the dialog's callback,
                // so declining leaves the point untouched.
                fragment.requireContext().showLoaderFor(fragment.viewModel,
                        fragment.getString(R.string.dialog_delivery_confirmed_title))
                fragment.viewModel.markChecked()
            }
        } else {
            fragment.requireContext().showLoaderFor(fragment.viewModel,
                    fragment.getString(R.string.dialog_delivery_confirmed_title))
            fragment.viewModel.markChecked()
        }
    }
}
