/*
 * Backs the cold-chain return dialog. loadOrder fetches the order and exposes its drop-off address
 * as a bindable property, and sendAcknowledgement posts the return acknowledgement and emits a
 * success or error event. Both await Rx calls inside the base class's loadManaged and execManaged
 * blocks.
 */
package com.talrozo.driver.ui.orders.coldchain

import android.content.Context

import androidx.databinding.Bindable

import com.talrozo.driver.BR
import com.talrozo.driver.models.PointType
import com.talrozo.driver.services.OrdersService
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.ui.orders.OrderViewModel

import kotlinx.coroutines.rx2.await

import net.zenvevik.core.binding.notifyChange

@Suppress("MemberVisibilityCanBePrivate")
class ColdChainReturnViewModel(
    private val context: Context,
    private val ordersService: OrdersService
) : BaseViewModel<ColdChainEvent>() {

    @get:Bindable
    var orderAddress: String? by notifyChange(null, BR.orderAddress)
        private set

    fun loadOrder(orderId: String) {
        loadManaged {
            val order = ordersService.getOrder(orderId).await()
            val orderModel = OrderViewModel(context, order)
            // lastOrNull picks the final drop-off point when there are several, and with none the
            // address becomes null.
            val dropoff = orderModel.points.lastOrNull { it.type == PointType.DROPOFF }
            orderAddress = dropoff?.address
        }
    }

    fun sendAcknowledgement(orderId: String) {
        execManaged {
            try {
                ordersService.sendReturnAcknowledgement(orderId).await()
                emit(ColdChainEvent.ACKNOWLEDGEMENT_SUCCESS)
            } catch (e: Exception) {
                emit(ColdChainEvent.ACKNOWLEDGEMENT_ERROR)
            }
        }
    }

}
