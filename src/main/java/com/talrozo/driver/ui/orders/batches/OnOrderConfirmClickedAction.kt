/*
 * Confirms the current pickup point after the driver accepts the items-loaded dialog. It gathers
 * grocery package types across every order in the batch, shows a loader tied to the view model,
 * then marks the selected pickup point checked.
 */
package com.talrozo.driver.ui.orders.batches

import com.talrozo.driver.R
import com.talrozo.driver.models.OrderPoint
import com.talrozo.driver.models.PackagesType
import com.talrozo.driver.models.PointType
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.dialogs.showPickupConfirmed

/**
 * Action called when user click order confirmation button
 */
internal class OnOrderConfirmClickedAction(private val fragment: BatchPickupFragment) :
    () -> Unit {

    /**
     * The grocery scan picks the dialog: with no groceries the loader gets the pickup-confirmed
     * title, otherwise null.
     */
    override fun invoke() {
        val groceryPackages = arrayListOf<String>()
        val orders = fragment.viewModel.batch?.orders
        orders?.forEach { orderModel ->
            groceryPackages.addAll(
                orderModel.order.packageTypes.filter { it == PackagesType.GROCERIES.toString() }
            )
        }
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
            // The extra dialog appears only once no order has an unchecked pickup point left.
            if (groceryPackages.isNotEmpty() && pickupPoints.isEmpty()) {
                fragment.requireContext().showPickupConfirmed()
            }
        }
        // currentPickupPoint is set by onOrderConfirmClicked before this dialog opens.
        fragment.viewModel.markChecked(fragment.viewModel.currentPickupPoint)
    }
}
