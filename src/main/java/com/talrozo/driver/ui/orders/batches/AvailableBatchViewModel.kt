/*
 * Loads one batch of orders and its mileage for display, then lets the driver accept it by sending
 * an order id with the current position. acceptOrder does nothing until loadBatch has set a batch,
 * and each step reports completion by emitting an event.
 */
package com.talrozo.driver.ui.orders.batches

import android.content.Context
import android.location.Location

import androidx.databinding.Bindable

import com.talrozo.driver.services.OrdersService
import com.talrozo.driver.services.TrackingService
import com.talrozo.driver.storage.UserDataStorage
import com.talrozo.driver.ui.base.BaseViewModel

import io.reactivex.Observable

import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

import net.zenvevik.core.binding.notifyChange

class AvailableBatchViewModel(
    private val context: Context,
    private val ordersService: OrdersService,
    private val storage: UserDataStorage,
    private val trackingService: TrackingService
) : BaseViewModel<AvailableBatchViewModel.Event>() {

    @get:Bindable
    var batch: BatchViewModel? by notifyChange(null)
        private set


    @get:Bindable
    var batchMileage: Double by notifyChange(0.0)
        private set

    fun loadBatch(batchId: String, orderIds : List<String>) {
        // Returns early when the requested id equals the loaded batch's id, so repeated calls skip
        // the network requests.
        if (batchId == batch?.id) return

        loadManaged {

            batch = BatchViewModel(context, ordersService.getBatch(batchId,true ,orderIds).await(), storage)
            // Without a batch id, fall back to the batch id of the first loaded order
            batchMileage = ordersService.getBatchMileage(batchId.ifEmpty { batch?.orders?.first()?.batchId ?: "" }).await().toDouble()
            emit(Event.LOADED)
        }
    }

    /**
     * Positions with a latitude or longitude of exactly 0.0 are dropped.
     */
    private fun getUserLocation(): Observable<Location> =
        trackingService.locationSubject
            .filter { it.latitude != 0.0 && it.longitude != 0.0 }

    fun acceptOrder() {
        execManaged {
            val batch = batch ?: return@execManaged
            // Suspends until the location subject emits a position that passes the filter.
            val location = getUserLocation().awaitFirst()
            // Only the first order's id is sent, with the position formatted as
            // "latitude,longitude".
            ordersService.acceptOrder(
                batch.orders.first().orderId,
                "${location.latitude},${location.longitude}"
            )
                .await()
            emit(Event.ACCEPTED)
        }
    }

    enum class Event {
        ACCEPTED, LOADED
    }
}
