/*
 * Confirms a batch pickup. It saves the typed note into the active point's data, asks the driver
 * to confirm that the items are loaded, then shows a loader and marks the current pickup point
 * checked. Whether the batch holds any grocery packages decides the message. Batches with no
 * groceries show the plain pickup-confirmed title. Grocery batches show the pickup-confirmed
 * dialog only once no unchecked pickup points remain.
 */
package com.talrozo.driver.ui.orders.batches

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.models.PackagesType
import com.talrozo.driver.models.PointType
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.dialogs.showPickupConfirmed

class ConfirmPickupClickListener(private val fragment: BatchPickupPhotoProofFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val photoProofData = fragment.viewModel.activePointData
        // The note is stored before the dialog opens, so it is kept even if the driver picks Wait.
        photoProofData.photoProofNote = fragment.binding.etMessage.text?.toString()
        fragment.requireContext().showConfirm(
            title = fragment.getString(R.string.order_items_loaded_title),
            message = fragment.getString(R.string.order_items_loaded_message),
            yesButton = fragment.getString(R.string.alert_confirm),
            noButton = fragment.getString(R.string.alert_wait)
        ) {
            // Gathers every GROCERIES package type across the batch's orders. A null batch or
            // order list gives an empty list.
            val groceryTypes = fragment.viewModel.batch?.orders?.flatMap { order ->
                order.order.packageTypes.filter { it == PackagesType.GROCERIES.toString() }
            }.orEmpty().toMutableList()

            // With no groceries the loader gets the confirmed title. Otherwise it gets null, and
            // the finish callback decides what to show.
            fragment.requireContext().showLoaderFor(fragment.viewModel, if (groceryTypes.isEmpty()) fragment.getString(R.string.dialog_pickup_confirmed_title) else null,
                onFinishShowMessage = {
                    val pendingPickups = fragment.viewModel.batch?.orders?.flatMap { order -> order.order.points.filter { it.type == PointType.PICKUP && !it.checked } }
                        .orEmpty()
                        .toMutableList()
                    if (groceryTypes.isNotEmpty() && pendingPickups.isEmpty()) {
                        fragment.requireContext().showPickupConfirmed()
                    }
                }
            )
            // The packages pickup point comes first. The current pickup point is used only when it
            // is null.
            fragment.viewModel.markChecked(fragment.viewModel.currentPackagesPickupPoint ?: fragment.viewModel.currentPickupPoint)
        }

    }
}
