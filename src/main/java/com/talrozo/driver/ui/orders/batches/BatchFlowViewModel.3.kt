package com.talrozo.driver.ui.orders.batches

import android.content.Context
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talrozo.driver.R
import com.talrozo.driver.models.OrderCached
import com.talrozo.driver.models.PackageCode
import com.talrozo.driver.models.PointType
import com.talrozo.driver.services.OrdersService
import com.talrozo.driver.storage.UserDataStorage
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.ui.orders.OrderFlowViewModel
import com.talrozo.driver.ui.orders.OrderPointViewModel
import com.talrozo.driver.ui.orders.OrderViewModel
import kotlinx.coroutines.rx2.await

// This file shows part of the BatchFlowViewModel class: the code that stores order
// packages, loads the client phone, and picks the current order and pickup or drop-off
// point from the batch. The other parts of the class are declared elsewhere.
// Members used here and declared in other parts:
//   val nextOrder: OrderViewModel?
//   val nextPoint: OrderPointViewModel?
//   val batch: BatchViewModel?
//   val currentPackagesOrder: OrderViewModel?
//   val currentPackagesPickupPoint: OrderPointViewModel?
//   private fun setCurrentPackagesOrder(model: OrderViewModel)
//   private fun setCurrentPackagesPickupPoint(model: OrderPointViewModel)
//   private fun setActivePointData(data: OrderFlowViewModel.ActivePointData)
//   fun chargeLocalDropOffStorage()
//   private fun setHasToggleGeofenceOff(z: Boolean)
class BatchFlowViewModel (
    private val context: Context,
    private val ordersService: OrdersService,
    private val storage: UserDataStorage
    ): BaseViewModel<BatchEvent>(){
    var clientPhone: String? = null

    fun setOrderStorage(orderId: String?, point: String, packageCode: List<PackageCode>){
        val json = if(storage.get("orderStorage") != null){
            val orderList = getOrderStorage()
            // Entries are keyed by orderId plus point. A new orderId is appended, a known orderId
            // with a matching point gets its codes replaced, and a known orderId with a new point
            // gets its own entry.
            if(!orderList.any{ it.orderId == orderId }) orderList.add(OrderCached(orderId, point, packageCode))
            else{
                orderList.firstOrNull{ it.orderId == orderId && it.point == point}?.let {
                    it.packageCodes = packageCode
                } ?: orderList.add(OrderCached(orderId, point, packageCode))
            }
            Gson().toJson(orderList)
        } else {
            Gson().toJson(mutableListOf(OrderCached(orderId, point, packageCode)))
        }
        // The whole list is serialized again and overwrites the previous "orderStorage" value.
        storage.set("orderStorage", json)
    }
    /**
     * Only called after a stored value has been confirmed, so the JSON passed to Gson is not null.
     */
    private fun getOrderStorage(): MutableList<OrderCached> = Gson().fromJson(
        storage.get("orderStorage"),
        object : TypeToken<MutableList<OrderCached>>() {}.type
    )

    fun loadClientPhone(view: View? = null){
        execManaged {
            val orderId = nextOrder?.orderId ?: return@execManaged
            val orderPoint = nextPoint ?: return@execManaged
            val pointId = orderPoint.pointId ?: return@execManaged
            // Keeps the text after the last "-", e.g. "abc-12" gives "12". An id without "-" is
            // used whole.
            val point = pointId.split("-").last()
            clientPhone = ordersService.getClientPhone(orderId, point).await()
            // A null or blank phone emits no event.
            if(!clientPhone.isNullOrBlank()) emit(BatchEvent.PHONE_LOADED)
        }
    }

    fun loadClientPhone(item: OrderPointViewModel){
        execManaged {
            val orderId = item.orderId ?: return@execManaged
            val pickup = nextPoint ?: return@execManaged
            val pointId = pickup.pointId ?: return@execManaged
            val point = pointId.split("-").last()
            clientPhone = ordersService.getClientPhone(orderId, point).await()
            if(!clientPhone.isNullOrBlank()) emit(BatchEvent.PHONE_LOADED)
        }
    }

    fun getStringVerifyCustomer(): String{
        // Checks run in priority order: PIN code, then ID scan, then signature.
        return when{
            nextPoint?.requirePinCode == true -> context.getString(R.string.order_checklist_step_2_pincode)
            nextPoint?.requireIdScan == true -> context.getString(R.string.order_checklist_step_2_id)
            nextPoint?.requireSignature == true -> context.getString(R.string.order_checklist_step_2_signature)
            else -> context.getString(R.string.order_checklist_step_2)
        }
    }

    private fun updateOrder(order: OrderViewModel){
        batch?.updateOrder(order)
        setHasToggleGeofenceOff(false)
        notifyPropertyChanged(26)
    }

    // set current orders
    fun setCurrentPackagesOrder(orderId: String){
        execManaged {
            // first throws when no order matches; the elvis only covers a null batch or orders
            // list.
            val model = batch?.orders?.first{ it.orderId == orderId} ?: return@execManaged
            setCurrentPackagesOrder(model)
            val pickupPoint = currentPackagesOrder?.points?.first{ it.type == PointType.PICKUP} ?: return@execManaged
            setCurrentPackagesPickupPoint(pickupPoint)
            // Must follow setCurrentPackagesPickupPoint, because it reads the point that call just
            // stored.
            setActivePointData(OrderFlowViewModel.ActivePointData(currentPackagesPickupPoint, context))
            emit(BatchEvent.SET_CURRENT_PACKAGES_ORDER_COMPLETED)
        }
    }

    fun setCurrentPackagesOrderDropoff(orderId: String){
        execManaged {
            val model = batch?.orders?.first{ it.orderId == orderId} ?: return@execManaged
            setCurrentPackagesOrder(model)
            val dropoffPoint = currentPackagesOrder?.points?.first{ it.type == PointType.DROPOFF} ?: return@execManaged
            // The drop-off point is kept in the same current-point slot that the pickup flow uses.
            setCurrentPackagesPickupPoint(dropoffPoint)
            setActivePointData(OrderFlowViewModel.ActivePointData(currentPackagesPickupPoint, context))
            // Runs after the active point data is set, so it sees the chosen drop-off.
            chargeLocalDropOffStorage()
            emit(BatchEvent.SET_CURRENT_PACKAGES_ORDER_COMPLETED)
        }
    }

}
