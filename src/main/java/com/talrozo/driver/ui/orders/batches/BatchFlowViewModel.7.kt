package com.talrozo.driver.ui.orders.batches

import android.content.Context
import com.talrozo.driver.models.PointType
import com.talrozo.driver.services.OrdersService
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.ui.orders.OrderFlowViewModel
import com.talrozo.driver.ui.orders.toViewModel
import kotlinx.coroutines.rx2.await

/**
 * Drives failure reporting for points of the active batch, sending every request through
 * execManaged.
 */
class BatchFlowViewModel(
        private val context: Context,
        private val ordersService: OrdersService
) : BaseViewModel<BatchEvent>() {

    /**
     * Reports the active point as failed. Does nothing when there is no active point id or no
     * owning order id.
     */
    fun reportFailure(reasonId: String, photoPath: String? = null) {
        val pointId = activePointData.id ?: return
        // The active point must belong to some batch order, or first throws.
        val order = batch?.orders?.first { it.points.any { it.pointId == pointId } }
        val orderId = order?.orderId ?: return
        // Prefers nextOrder when it is the same order, then the batch copy; gives up if neither
        // exists.
        val targetOrder = nextOrder?.takeIf { it.orderId == orderId }
                ?: batch?.orders?.firstOrNull { it.orderId == orderId }
                ?: return
        // call sequential
        execManaged {
            // send package scan data
            if (!activePointData.packageStates.isNullOrEmpty()) {
                // Disabled packages are left out, and a repeated code keeps only its last entry.
                val map = (activePointData.packageStates ?: emptyList())
                        .filter { !it.disabled }
                        .associateBy { it.code }
                // Awaited so the scan states are stored before the point is marked failed.
                ordersService.submitPackageScanData(
                        orderId,
                        pointId,
                        map.mapValues { it.value.state },
                        "",
                        ""
                ).await()
            }

            // run submit failure
            val result = ordersService.reportPointFailed(
                    orderId,
                    pointId,
                    reasonId,
                    photoPath,
                    targetOrder.order.isLastPoint() == true
            ).await()
            val newOrder = result.toViewModel(context)
            updateOrder(newOrder)
            clearCurrentOrder()
            refreshOrderState()

            // clear active point
            clearCurrentOrder()

            // mark last order as failed attempt
            if (targetOrder.order.isLastPoint() == true) {
                // Set only when the failed point was the last point of its order.
                hasAnyFailAttempt = true
            }

            // now if this is last point, we need to leave the flow
            if (nextPoint == null) {
                // No point is left to visit, so the flow ends.
                emit(BatchEvent.CANCELED)
            }
        }
    }

    /**
     * Fails every pickup point of every batch order in turn, with the same reason and photo.
     */
    fun reportAllFailure(reasonId: String, photoPath: String? = null) {
        execManaged {
            val batch = batch ?: return@execManaged
            batch.orders?.forEach { order ->
                order.points.forEach { point ->
                    if (point.type != PointType.PICKUP) {
                        // Skips only this point; the loop moves on to the next one.
                        return@forEach
                    }
                    // Each pickup point becomes the active point before its failure is sent.
                    activePointData = OrderFlowViewModel.ActivePointData(point, context)
                    val orderId = order.orderId
                    val pointId = point.pointId
                    val pointData = activePointData
                    // send package scan data
                    if (!pointData.packageStates.isNullOrEmpty()) {
                        val map = (pointData.packageStates ?: emptyList())
                                .filter { !it.disabled }
                                .associateBy { it.code }
                        ordersService.submitPackageScanData(
                                orderId,
                                pointId,
                                map.mapValues { it.value.state },
                                "",
                                ""
                        ).await()
                    }

                    // run submit failure
                    val result = ordersService.reportPointFailed(
                            orderId,
                            pointId,
                            reasonId,
                            photoPath,
                            order.order.isLastPoint() == true
                    ).await()
                    val newOrder = result.toViewModel(context)
                    updateOrder(newOrder)
                    clearCurrentOrder()
                    refreshOrderState()

                    // clear active point
                    clearCurrentOrder()

                    // mark last order as failed attempt
                    if (order.order.isLastPoint() == true) {
                        hasAnyFailAttempt = true
                    }

                    // now if this is last point, we need to leave the flow
                    if (nextPoint == null) {
                        emit(BatchEvent.CANCELED)
                    }
                }
            }
        }
    }
}
