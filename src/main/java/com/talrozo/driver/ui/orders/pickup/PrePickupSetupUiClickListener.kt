/*
 * Click listener for the pickup step that sends the driver to the first required proof, in a fixed
 * order: signature, then scan, then photo. Only when no proof is required does it ask the driver
 * to confirm that the items are loaded. After that confirmation it runs the same confirm flow as
 * the other pickup actions: loader, optional title or confirmed dialog, then markChecked().
 */
package com.talrozo.driver.ui.orders.pickup

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.models.PackagesType
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.dialogs.showPickupConfirmed
import com.talrozo.driver.ui.orders.dropoff.OrderPhotoConfirmationFragment

class PrePickupSetupUiClickListener(
    private val fragment: OrderPrePickupFragment,
    private val requireSignature: Boolean,
    private val requireScan: Boolean,
    private val requirePhotoProof: Boolean
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The when stops at the first true flag, so if both signature and scan are required, only
        // the signature screen opens here.
        when {
            requireSignature -> {
                fragment.host.navigateTo(OrderPickupVerifyFragment())
            }
            requireScan -> {
                fragment.base.openScanner()
            }
            requirePhotoProof -> {
                fragment.host.navigateTo(OrderPhotoConfirmationFragment())
            }
            else -> {
                fragment.requireContext().showConfirm(
                    fragment.getString(R.string.order_items_loaded_title),
                    fragment.getString(R.string.order_items_loaded_message),
                    fragment.getString(R.string.alert_confirm),
                    fragment.getString(R.string.alert_wait),
                ) {
                    // Groceries give true, so no title is passed and the confirmed dialog opens in
                    // the callback. Other package types give false and pass the confirmed title. A
                    // missing order gives null, and neither happens.
                    val prePackagePickup =
                        fragment.viewModel.order?.packageTypes?.contains(
                            PackagesType.GROCERIES.toString()
                        )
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
        }
    }
}
