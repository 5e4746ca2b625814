/*
 * Loads one order for display and lets the driver accept it. loadOrder fetches the order by id,
 * wraps it in the bindable order property and emits LOADED. acceptOrder waits for a usable tracked
 * location, sends it with the acceptance, may schedule a reminder alarm, then emits ACCEPTED.
 * acceptOrder assumes loadOrder has already set order.
 */
package com.talrozo.driver.ui.orders

import android.content.Context
import android.location.Location

import androidx.databinding.Bindable

import com.talrozo.driver.BR
import com.talrozo.driver.services.OrdersService
import com.talrozo.driver.services.TrackingService
import com.talrozo.driver.services.UpcomingOrderAlarmService
import com.talrozo.driver.services.UserService
import com.talrozo.driver.storage.UserDataStorage
import com.talrozo.driver.ui.base.BaseViewModel

import io.reactivex.Observable

import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

import net.zenvevik.core.binding.notifyChange

import org.threeten.bp.ZonedDateTime

class AvailableOrderViewModel(
        private val context: Context,
        private val ordersService: OrdersService,
        private val userService: UserService,
        private val trackingService: TrackingService,
        private val upcomingOrderAlarmService: UpcomingOrderAlarmService,
        private val storage: UserDataStorage
) : BaseViewModel<AvailableOrderViewModel.Event>() {

    @get:Bindable var order by notifyChange<OrderViewModel?>(null, BR.order)
        private set

    fun loadOrder(orderId: String) {
        // Asking again for the id already shown does nothing, so the order is not fetched twice;
        // when no order is loaded yet, any id goes on to load.
        if (orderId == order?.orderId) {
            return
        }

        loadManaged {
            val response = ordersService.getOrder(orderId).await()
            order = OrderViewModel(context, response, storage)
            emit(Event.LOADED)
        }
    }

    // Skips locations that have no real fix yet (reported as 0.0 coordinates)
    private fun getUserLocation(): Observable<Location> =
        trackingService
            .locationSubject
            .filter { it.latitude != 0.0 && it.longitude != 0.0 }

    fun acceptOrder() {
        execManaged {
            // Suspends until the first location with nonzero coordinates arrives, so acceptance
            // waits for a real fix.
            val location = getUserLocation().awaitFirst()
            // The location goes out as "latitude,longitude", for example "52.1,4.3".
            ordersService
                .acceptOrder(order!!.orderId, "${location.latitude},${location.longitude}")
                .await()

            // A reminder is scheduled only for orders that carry unassignBefore.
            if (order!!.unassignBefore != null) {
                // first() throws when the order has no points.
                val firstPoint = order!!.order.points.first()
                upcomingOrderAlarmService.scheduleUpcomingOrder(
                    order!!.orderId,
                    firstPoint.locationName ?: "",
                    firstPoint.address.address,
                    ZonedDateTime.of(firstPoint.deliveryTime, firstPoint.deliveryTimeZone),
                    order!!.internalId,
                    order!!.unassignBefore?.toLong() ?: 10)
            }

            emit(Event.ACCEPTED)
        }
    }

    enum class Event {
        ACCEPTED,
        LOADED
    }
}
