package com.talrozo.driver.ui.orders

import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.dialogs.ParkingReservationFragment
import net.zenvevik.core.util.browse

/**
 * The pre-arrival screens' arrival: an arrival outside the geofence is only reported (the point
 * stays unarrived); a point with parking spots first asks which spot the driver took; any other
 * arrival is sent at once.
 */
internal fun OrderStepFragment<*>.arriveAtNextPoint(isOutsideRange: Boolean) {
    if (isOutsideRange) {
        viewModel.markArrived(true)
        return
    }
    if (viewModel.activePointData.parkingSpot != null) {
        host.showModal(ParkingReservationFragment())
        return
    }
    requireContext().showLoaderFor(viewModel)
    viewModel.markArrived()
}

/**
 * Directions to the next point in the maps app.
 */
internal fun OrderStepFragment<*>.openDirections() {
    viewModel.nextPoint?.location?.let { browse("geo:${it.latitude},${it.longitude}?q=${it.latitude},${it.longitude}") }
}
