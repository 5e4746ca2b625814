/*
 * Runs when the driver confirms that the items are loaded. It gathers the grocery package types
 * across the batch's orders and starts a loader whose title and follow-up depend on them. It then
 * marks the current pickup point as checked.
 */
package com.talrozo.driver.ui.orders.batches

import com.talrozo.driver.R
import com.talrozo.driver.models.OrderPoint
import com.talrozo.driver.models.PackagesType
import com.talrozo.driver.models.PointType
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.dialogs.showPickupConfirmed

class BatchPackageConfirmationConfirmAction(private val listener: BatchPackageConfirmationClickListener) :
    () -> Unit {
    override fun invoke() {
        val groceries = arrayListOf<String>()
        listener.fragment.viewModelOf.batch?.orders?.map { order ->
            groceries.addAll(order.order.packageTypes.filter { it == PackagesType.GROCERIES.toString() })
        }
        // With no grocery packages, the loader gets the pickup-confirmed title. Otherwise the
        // title is null and the dedicated dialog may follow when the loader finishes.
        listener.fragment.requireContext().showLoaderFor(listener.fragment.viewModelOf,
            if (groceries.isEmpty()) listener.fragment.getString(R.string.dialog_pickup_confirmed_title) else null,
            onFinishShowMessage = {
                // Show the pickup-confirmed dialog once no unchecked pickup points remain for a grocery batch
                val remainingPointTo = arrayListOf<OrderPoint>()
                listener.fragment.viewModelOf.batch?.orders?.map {
                    // For example, two orders with one unchecked pickup point each give two
                    // entries, and the dialog is skipped.
                    remainingPointTo.addAll(it.order.points.filter { orderPoint ->
                        orderPoint.type == PointType.PICKUP && !orderPoint.checked
                    })
                }
                if (groceries.isNotEmpty() && remainingPointTo.isEmpty())
                    listener.fragment.requireContext().showPickupConfirmed()
            })
        // This runs as soon as the loader is started, outside the onFinishShowMessage callback.
        listener.fragment.viewModelOf.markChecked(listener.fragment.viewModelOf.currentPackagesPickupPoint)
    }
}
