package com.talrozo.driver.ui.orders.batches

import android.content.Context
import com.talrozo.driver.models.PointType
import com.talrozo.driver.services.OrdersService
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.ui.orders.OrderPointViewModel
import com.talrozo.driver.ui.orders.toViewModel
import kotlinx.coroutines.rx2.await

class BatchFlowViewModel(
    private val context: Context,
    private val ordersService: OrdersService
) : BaseViewModel<BatchEvent>() {

    /**
     * Set on the first emission from markArrivedAtParkingSpot; decides LOADED versus UPDATED.
     */
    private var orderLoaded = false
    private var resultPackageScan: String? = null

    /**
     * Marks an order point arrived; outside the geofence range the next point's location is sent along
     */
    fun markArrived(point: OrderPointViewModel, isOutsideRange: Boolean) {
        // Returns silently when there is no batch, no order holds this point, or that order has no
        // id.
        val batch = batch ?: return
        val order = batch.orders?.firstOrNull { it.points.any { it.pointId == point.pointId } } ?: return
        val orderId = order.orderId ?: return
        val pointId = point.pointId

        execManaged {
            if (isOutsideRange) {
                // The next point's coordinates are sent as "lat,lng", e.g. 52.1 and 4.3 give
                // "52.1,4.3".
                val location =
                    nextPoint?.point?.address?.lat.toString() + "," + nextPoint?.point?.address?.lng.toString()
                val updatedOrder =
                    ordersService
                        .markArrived(
                            orderId,
                            pointId,
                            null,
                            geofenceDistance,
                            isOutsideRange = isOutsideRange,
                            location = location
                        )
                        .await()
                        .toViewModel(context)
                // A pickup changes the batch, so it is reloaded for the same order ids before
                // updateOrder runs.
                if (point.type == PointType.PICKUP)
                    this@BatchFlowViewModel.batch!!.let { batch1 ->
                        val orders = batch1.orders.map { it.orderId }
                        this@BatchFlowViewModel.batch = ordersService
                            .getBatch(batch1.id, batch1.deliveryAllowed, orders).await().toViewModel(context)
                    }

                updateOrder(updatedOrder)
            } else {
                val updatedOrder =
                    ordersService
                        .markArrived(orderId, pointId, null, geofenceDistance)
                        .await()
                        .toViewModel(context)
                if (point.type == PointType.PICKUP)
                    this@BatchFlowViewModel.batch!!.let { batch1 ->
                        val orders = batch1.orders.map { it.orderId }
                        this@BatchFlowViewModel.batch = ordersService
                            .getBatch(batch1.id, batch1.deliveryAllowed, orders).await().toViewModel(context)
                    }

                updateOrder(updatedOrder)
                refreshOrderState()

                if (nextPoint == null) emit(BatchEvent.COMPLETE)
            }
        }
    }


    fun markArrivedAtParkingSpot(parkingSpot: String, point: OrderPointViewModel) {
        val batch = batch ?: return
        val order = batch.orders?.firstOrNull { it.points.any { it.pointId == point.pointId } } ?: return
        val orderId = order.orderId ?: return
        val pointId = point.pointId

        execManaged {
            val updatedOrder =
                ordersService.markArrived(orderId, pointId, parkingSpot, geofenceDistance).await()
                    .toViewModel(context)

            if (point.type == PointType.PICKUP)
                this@BatchFlowViewModel.batch!!.let {
                    val orders = it.orders.map { it.orderId }
                    this@BatchFlowViewModel.batch = ordersService
                        .getBatch(it.id, it.deliveryAllowed, orders).await().toViewModel(context)
                }

            updateOrder(updatedOrder)
            // The next point is the first pickup not yet arrived; null means every displayed
            // pickup has arrived.
            nextPoint = this@BatchFlowViewModel.batch?.displayedPoints?.firstOrNull {
                it.type == PointType.PICKUP && it.arrived == false
            }
            if (nextPoint == null) {
                refreshOrderState()
            }
            // The first emission is LOADED, and every later one is UPDATED.
            if (orderLoaded) {
                emit(BatchEvent.UPDATED)
            } else {
                orderLoaded = true
                emit(BatchEvent.LOADED)
            }
            // COMPLETE comes after LOADED or UPDATED, so listeners get the refreshed batch first.
            if (nextPoint == null) emit(BatchEvent.COMPLETE)
        }
    }

    fun notifyChangeIdScan(isSuccess: Boolean = true) {
        if (isSuccess) {
            emit(BatchEvent.ID_SCAN_LOADED)
        } else {
            emit(BatchEvent.ID_SCAN_FAIL)
        }
    }

    fun setResultStringPackageScan(result: String) {
        resultPackageScan = result
        emit(BatchEvent.PACKAGE_SCAN_SUCCESS)
    }

}
