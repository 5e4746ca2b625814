/*
 * Asks the driver to confirm loading, then shows a loader bound to the view model and calls
 * markChecked. Whether the loader shows a message, and what follows it, depends on whether the
 * order lists groceries among its package types.
 */
package com.talrozo.driver.ui.orders.pickup

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.models.PackagesType
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.dialogs.showPickupConfirmed

internal class PickupConfirmClickListener(private val fragment: OrderPickupPackagesFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.requireContext().showConfirm(
            fragment.getString(R.string.order_items_loaded_title),
            fragment.getString(R.string.order_items_loaded_message),
            fragment.getString(R.string.alert_confirm),
            fragment.getString(R.string.alert_wait)
        ) {
            // The result is nullable: if order or packageTypes is null, the value is null, so
            // neither the message nor the pickup-confirmed dialog appears.
            val groceryType =
                fragment.viewModel.order?.packageTypes?.contains(PackagesType.GROCERIES.toString())

            fragment.requireContext().showLoaderFor(
                fragment.viewModel,
                message = if (groceryType == false) fragment.getString(R.string.dialog_pickup_confirmed_title) else null
            ) {
                if (groceryType == true) {
                    fragment.requireContext().showPickupConfirmed()
                }
            }
            fragment.viewModel.markChecked()
        }
    }
}
