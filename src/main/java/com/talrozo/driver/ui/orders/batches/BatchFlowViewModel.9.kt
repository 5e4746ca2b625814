package com.talrozo.driver.ui.orders.batches

import android.content.Context
import com.talrozo.driver.models.OrderStatus
import com.talrozo.driver.models.PointType
import com.talrozo.driver.services.OrdersService
import com.talrozo.driver.services.TrackingService
import com.talrozo.driver.services.UserService
import com.talrozo.driver.storage.UserDataStorage
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.ui.orders.OrderFlowViewModel
import com.talrozo.driver.ui.orders.OrderPointViewModel
import kotlinx.coroutines.rx2.await
import net.zenvevik.core.util.locationFor

class BatchFlowViewModel(
    private val context: Context,
    private val ordersService: OrdersService,
    private val trackingService: TrackingService,
    private val userService: UserService,
    private val storage: UserDataStorage,
) : BaseViewModel<BatchEvent>() {
    var isMarkAllChecked = false

    private var orderLoaded = false

    fun cancelOrder(cancelAllRecurrences: Boolean = false, reasonId: Int? = null) {
        val order = getNextOrder() ?: return
        val orderId = order.orderId ?: return
        execManaged<Any> {
            ordersService.cancelOrder(orderId, cancelAllRecurrences, reasonId).await()
            emit(BatchEvent.CANCELED)
        }
    }

    fun callClient() {
        val order = getNextOrder() ?: return
        val orderId = order.orderId ?: return
        execManaged<Any> {
            ordersService.callClient(orderId).await()
        }
    }

    fun checkPinCode(
        point: OrderPointViewModel? = getNextPoint(),
        pin: String? = null
    ) {
        val batch = getBatch() ?: return
        val orders = batch.orders ?: return
        val order =
            orders.firstOrNull { order ->
                order.points.any { it.pointId == point?.pointId }
            } ?: return
        val orderId = order.orderId
        val pointId = point?.pointId ?: return
        loadManaged<Any> {
            val result = ordersService.checkPinCode(orderId, pointId, pin).await()
            remainingTries = result.remainingTries
            notifyPropertyChanged(149)
            if (result.remainingTries <= 0) {
                emit(BatchEvent.PIN_CODE_EXHAUSTED)
            } else if (result.pinValid == true || result.pinValid == null) {
                emit(BatchEvent.PIN_CODE_VALID)
            } else {
                emit(BatchEvent.PIN_CODE_INVALID)
            }
        }
    }

    fun requestOrderDelivery() {
        val id = getBatch()?.id ?: return
        execManaged<Any> {
            ordersService.requestOrderDelivery(id, true).await()
            emit(BatchEvent.DELIVERY_ALLOWED)
        }
    }

    /**
     * Whether the driver is within 100 meters of the next point
     * */
    fun isDriverInPointProximity(): Boolean {
        val driverLocation = trackingService.locationSubject.blockingFirst()
        val nextPoint = getNextPoint()
        return nextPoint != null &&
            locationFor(nextPoint.point.address.lat, nextPoint.point.address.lng)
                .distanceTo(driverLocation) < 100
    }

    fun refreshOrderState(emitEvent: Boolean = true) {
        if (getBatch()?.orders?.all { it.status == OrderStatus.ORDER_CANCELED } != false) {
            setNextPoint(null)
            return
        }

        if (getBatch()?.orders?.all { it.status == OrderStatus.ORDER_DELIVERED } != false) {
            setNextPoint(null)
            return
        }

        if (!isMarkAllChecked) {
            notifyPropertyChanged(132)
        }

        setNextPoint(getBatch()?.dropoffs?.firstOrNull { !it.point.checked })

        setActivePointData(OrderFlowViewModel.ActivePointData(getNextPoint(), context))

        if (emitEvent) {
            if (getBatch()?.displayedPoints?.all { it.point.checked } == true) {
                emit(BatchEvent.COMPLETE)
                return
            } else {
                if (orderLoaded) {
                    emit(BatchEvent.UPDATED)
                } else {
                    orderLoaded = true
                    emit(BatchEvent.LOADED)
                }
            }
        }
    }

    fun markCheckedStep(step: Int, checked: Boolean = true) {
        getDropoffChecklist()[step].isChecked = checked
        notifyPropertyChanged(68)
    }

    fun setSelectedLocation(position: Int) {
        // The delivery locations are offset by one from the given position
        getCurrentPhotoProofInputData().location =
            getDeliveryLocations()[position + 1].toString()
    }

    fun setLocationNotes(notes: String) {
        getCurrentPhotoProofInputData().notes = notes
    }

    fun setPhoto(photo: String?, isDelivery: Boolean) {
        if (isDelivery) {
            getCurrentPhotoProofInputData().photoPackageUrl = photo
        } else {
            getCurrentPhotoProofInputData().photoBuildingUrl = photo
        }
        notifyPropertyChanged(51)
    }

    fun acknowledgeOsn() {
        userService.acknowledgeOsn()
    }

    /**
     * Restores the package states of the pickup points from the locally cached
     * orders that belong to this batch.
     * */
    fun chargeLocalStorage() {
        val storageStr = storage["orderStorage"]
        if (storageStr != null) {
            val local = orderStorage
            if (local.isEmpty()) return
            for (order in local) {
                val batchOrders = getBatch()?.orders
                val containsOrder = batchOrders?.firstOrNull { it.orderId == order.orderId }.run {
                    batchOrders != null &&
                        this != null &&
                        batchOrders.contains(this)
                }
                if (containsOrder) {
                    if (order.point == PointType.PICKUP.name) {
                        for (code in order.packageCodes) {
                            updatePackageState(code.scanCode, code.scanStatus)
                        }
                    }
                }
            }
            updatePackageStateUi()
            notifyPropertyChanged(26)
        }
    }

    fun chargeLocalDropOffStorage() {
        val storageStr = storage["orderStorage"]
        if (storageStr != null) {
            val local = orderStorage
            if (local.isEmpty()) return
            for (order in local) {
                val batchOrders = getBatch()?.orders
                val containsOrder = batchOrders?.firstOrNull { it.orderId == order.orderId }.run {
                    batchOrders != null &&
                        this != null &&
                        batchOrders.contains(this)
                }
                if (containsOrder) {
                    if (order.point == PointType.DROPOFF.name) {
                        for (code in order.packageCodes) {
                            getActivePointData().updateState(code.scanCode, code.scanStatus)
                            notifyPropertyChanged(8)
                        }
                    }
                }
            }
        }
    }
}
