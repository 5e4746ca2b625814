/*
 * Runs when the pickup loader finishes. It gathers the pickup points that are still unchecked
 * across all batch orders. The confirmation appears only if the fragment had codes and no
 * unchecked pickup point remains. For example, if one of two orders still has an unchecked pickup,
 * nothing is shown.
 */
package com.talrozo.driver.ui.orders.barcodeScan

import com.talrozo.driver.models.OrderPoint
import com.talrozo.driver.models.PointType
import com.talrozo.driver.ui.dialogs.showPickupConfirmed

internal class PickupConfirmLoaderAction(
    private val listener: PickupConfirmClickListener
) : () -> Unit {

    override fun invoke() {
        val fragment = listener.fragment

        val batchPickupPoints = mutableListOf<OrderPoint>().apply {
            // A null batch leaves the list empty, so non-empty codes alone show the dialog.
            fragment.viewModel.batch?.orders?.forEach {
                addAll(it.order.points.filter { point -> point.type == PointType.PICKUP && !point.checked })
            }
        }

        if (listener.hasPackagesType.isNotEmpty() && batchPickupPoints.isEmpty()) {
            listener.contextTemp.showPickupConfirmed()
        }
    }
}
