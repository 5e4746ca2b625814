/*
 * Re-sorts one of two order lists held on MainViewModel, picked by takeDedicatedList, either by
 * time until pickup or by distance from the user's location. The first emitted user location is
 * awaited only when sorting by distance. Single orders use their own pickup, while batches use
 * their earliest or closest member. Dedicated widget items get a null key, so they always sort
 * ahead of every order. The sorted copy then replaces the list it came from.
 */
package com.talrozo.driver.ui

import com.talrozo.driver.models.SortOption
import com.talrozo.driver.ui.orders.lists.BatchItemViewModel
import com.talrozo.driver.ui.orders.lists.DedicatedOrderWidgetItemViewModel
import com.talrozo.driver.ui.orders.lists.OrderItemViewModel

import kotlinx.coroutines.rx2.awaitFirst

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

internal suspend fun MainViewModel.sortAvailableOrders(byClosestLocation: Boolean, takeDedicatedList: Boolean) {
    // The chosen option is recorded before sorting begins.
    this.sortOption = if (byClosestLocation) SortOption.CLOSEST_LOCATION else SortOption.EARLIEST_TIME

    val listToUse = if (takeDedicatedList) this.dedicatedOrders else this.displayedAvailableOrders

    val outputList = if (!byClosestLocation) {
        val now = ZonedDateTime.now()
        // sortedBy is stable and puts null keys first, so widget items keep their relative order
        // at the top. With pickups 10 and 40 minutes away, the order is widget, then 10, then 40.
        // Past pickups give negative durations and come before future ones.
        listToUse.sortedBy {
            when (it) {
                is DedicatedOrderWidgetItemViewModel -> null
                is OrderItemViewModel -> Duration.between(now, it.order.pickupTime.atZone(it.order.pickupTimeZone))
                is BatchItemViewModel -> {
                    // A batch is ranked by its earliest pickup
                    val order = it.batch.orders.minByOrNull {
                        // The !! requires every batch to hold at least one order.
                        Duration.between(now, it.pickupTime.atZone(it.pickupTimeZone))
                    }!!
                    Duration.between(now, order.pickupTime.atZone(order.pickupTimeZone))
                }
            }
        }
    } else {
        // Suspends until userLocation emits a value.
        val location = this.userLocation.awaitFirst() // TODO: Should we be screaming if this doesn't work?
        listToUse.sortedBy {
            when (it) {
                is DedicatedOrderWidgetItemViewModel -> null
                is OrderItemViewModel -> location.distanceTo(getPickupLocation(it.order))
                is BatchItemViewModel -> {
                    // A batch is ranked by its closest pickup
                    val order = it.batch.orders.minByOrNull {
                        location.distanceTo(getPickupLocation(it))
                    }!!
                    location.distanceTo(getPickupLocation(order))
                }
            }
        }
    }
    // The result is written back to the same list it was read from.
    if (takeDedicatedList) this.dedicatedOrders = outputList
    else this.displayedAvailableOrders = outputList
}
