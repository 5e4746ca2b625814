/*
 * Handles the continue tap on the pickup verify screen. It first requires a valid recipient name,
 * then sends the driver to the first pickup requirement still open (signature, package scan, photo
 * proof). Only when none remains does it store the collector name, attach a loader to the view
 * model and mark the point checked.
 */
package com.talrozo.driver.ui.orders.pickup

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.models.PackagesType
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.dialogs.showPickupConfirmed
import com.talrozo.driver.ui.orders.barcodeScan.OrderBarcodeScanningFragment
import com.talrozo.driver.ui.orders.dropoff.OrderPhotoConfirmationFragment
import com.talrozo.driver.ui.orders.dropoff.SignatureFragment
import net.zenvevik.core.dialogs.toast

class CheckStateClickListener(
    private val fragment: OrderPickupVerifyFragment,
    private val requireSignature: Boolean,
    private val requirePackageScan: Boolean,
    private val requirePhotoProof: Boolean
) : View.OnClickListener by View.OnClickListener({

    if (!fragment.binding.etFullName.isValid()) {
        val toastText = fragment.getString(R.string.order_recipient_name_required)
        fragment.toast(toastText)
        return@OnClickListener

    } else if (requireSignature && fragment.viewModel.activePointData.signatureImage == null) {

        fragment.host.navigateTo(SignatureFragment())

    } else if (requirePackageScan) {
        fragment.host.navigateTo(OrderBarcodeScanningFragment())

    } else if (requirePhotoProof && fragment.viewModel.activePointData.photoProofPath == null) {
        fragment.host.navigateTo(OrderPhotoConfirmationFragment())

    } else {
        fragment.viewModel.activePointData.collectorName = fragment.binding.etFullName.value

        val hasPickupItem = fragment.viewModel.order?.packageTypes?.contains(PackagesType.GROCERIES.toString(),false)

        // If packageTypes contains the groceries name, no title is passed and the pickup-confirmed
        // dialog follows. If it does not, the confirmed title is passed. If there is no order or
        // no package types, neither happens.
        fragment.requireContext().showLoaderFor(fragment.viewModel,
            if (hasPickupItem == false) fragment.getString(R.string.dialog_pickup_confirmed_title) else null) {
            if (hasPickupItem == true) {
                fragment.requireContext().showPickupConfirmed()
            }
        }

        fragment.viewModel.markChecked()
    }
})
