/*
 * After the failure report finishes, decides whether to show the pickup-confirmed dialog and keeps
 * it on the fragment. Three conditions must all hold. There must be codes. No unchecked pickup
 * point may remain. And isScanner must be false, meaning some order does not have every package of
 * its first pickup at "3" or "4".
 */
package com.talrozo.driver.ui.orders.barcodeScan

import com.talrozo.driver.models.OrderPoint
import com.talrozo.driver.models.PointType
import com.talrozo.driver.ui.dialogs.pickupConfirmed
import net.zenvevik.core.util.orFalse

internal class ReportFailureLoaderAction(
    private val listener: ReportFailureClickListener
) : () -> Unit {
    override fun invoke() {
        val fragment = listener.fragment
        val listPickupPoints = mutableListOf<OrderPoint>()
        fragment.viewModel.batch?.orders?.forEach {
            listPickupPoints.addAll(it.order.points.filter { point -> point.type == PointType.PICKUP && !point.checked })
        }
        // This is true only when each order's first pickup needs a package scan and all of its
        // codes are "3" or "4". A null batch gives false. An empty order list gives true, because
        // all over nothing holds.
        val isScanner = fragment.viewModel.batch?.orders?.map { batchOrder ->
            batchOrder.points.firstOrNull { it.type == PointType.PICKUP }
        }?.all { it?.requirePackageScan == true && it.packageCodes.all { packageCode -> packageCode.scanStatus == "3" || packageCode.scanStatus == "4" } }.orFalse()
        if (listener.hasPackagesType.isNotEmpty() && listPickupPoints.isEmpty() && !isScanner) {
            // The dialog shows only if none was created yet and the first order's dropoff whose id
            // matches the active point is checked. A missing match gives false.
            if (fragment.pickupConfirmed == null && fragment.viewModel.batch?.orders?.map { batchOrder ->
                batchOrder.points.firstOrNull { it.type == PointType.DROPOFF && it.pointId == fragment.viewModel.activePointData.getId() }
            }?.first()?.point?.checked.orFalse()
            ) {
                // Keeping the dialog on the fragment stops later finishes from opening a second
                // one.
                fragment.pickupConfirmed = listener.contextTemp.pickupConfirmed()
                fragment.pickupConfirmed!!.show()
            }
        }
    }
}
