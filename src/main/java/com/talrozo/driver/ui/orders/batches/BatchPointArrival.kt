package com.talrozo.driver.ui.orders.batches

import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.OrderPointViewModel
import com.talrozo.driver.ui.orders.dialogs.BatchParkingReservationFragment
import net.zenvevik.core.util.browse

/**
 * The pre-arrival screens' arrival at point: an arrival outside the geofence is only reported (the
 * point stays unarrived); a point with parking spots first asks which spot the driver took; any
 * other arrival is sent at once.
 */
internal fun BatchStepFragment<*>.arriveAt(point: OrderPointViewModel, isOutsideRange: Boolean) {
    if (isOutsideRange) {
        viewModel.markArrived(point, true)
        return
    }
    if (point.point.parkingSpot != null) {
        host.showModal(BatchParkingReservationFragment.newInstance(point.pointId))
        return
    }
    requireContext().showLoaderFor(viewModel)
    viewModel.markArrived(point, false)
}

/**
 * Directions to point in the maps app.
 */
internal fun BatchStepFragment<*>.openDirections(point: OrderPointViewModel?) {
    point?.location?.let { browse("geo:${it.latitude},${it.longitude}?q=${it.latitude},${it.longitude}") }
}
