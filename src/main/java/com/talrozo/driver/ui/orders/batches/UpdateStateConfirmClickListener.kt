/*
 * Handles the continue button when delivery is allowed. After the driver confirms picking up all
 * orders, it gathers grocery package types across the batch, shows a loader tied to the view
 * model, and calls markAllChecked.
 */
package com.talrozo.driver.ui.orders.batches

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.models.OrderPoint
import com.talrozo.driver.models.PackagesType
import com.talrozo.driver.models.PointType
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.dialogs.showPickupConfirmed

class UpdateStateConfirmClickListener(
    private val fragment: BatchPickupFragment
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // Nothing happens unless the driver accepts this dialog; the trailing block is its confirm
        // action.
        fragment.requireContext().showConfirm(
            fragment.getString(R.string.batch_confirm_pickup),
            fragment.getString(R.string.batch_confirm_all_pickup_message),
            fragment.getString(R.string.batch_not_complete_confirm),
            fragment.getString(R.string.batch_not_complete_wait)
        ) {
            val groceryPackages = arrayListOf<String>()
            val orders = fragment.viewModel.batch?.orders
            orders?.forEach { orderModel ->
                groceryPackages.addAll(
                    orderModel.order.packageTypes
                        .filter { it == PackagesType.GROCERIES.toString() }
                )
            }
            // Captured now so the confirmation dialog uses the context of this moment
            val contextTemp = fragment.requireContext()
            // As in the single-order action, the loader gets the pickup-confirmed title only when
            // the batch has no grocery packages. With groceries it gets null, and the block shows
            // the pickup-confirmed dialog on the captured context. Unlike the single-order path,
            // this does not wait until every pickup is checked.
            fragment.requireContext().showLoaderFor(
                fragment.viewModel,
                if (groceryPackages.isEmpty()) fragment.getString(R.string.dialog_pickup_confirmed_title) else null
            ) {
                val pickupPoints = arrayListOf<OrderPoint>()
                fragment.viewModel.batch?.orders?.forEach { orderModel ->
                    pickupPoints.addAll(
                        orderModel.order.points.filter { it.type == PointType.PICKUP && !it.checked }
                    )
                }
                if (groceryPackages.isNotEmpty()) {
                    contextTemp.showPickupConfirmed()
                }
            }
            // This is called right after the loader is shown, outside the loader's block.
            fragment.viewModel.markAllChecked("3")
        }
    }
}
