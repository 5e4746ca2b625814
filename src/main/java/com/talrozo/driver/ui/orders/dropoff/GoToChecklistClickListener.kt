/*
 * Decides what happens when the driver asks to move on to the checklist, based on the view model's
 * distance restriction for the next point. The location update is requested first and the fragment
 * must allow the move. The restriction then leads straight to the parking-spot check, to a
 * confirmation, or, when the geofence applies, to a required outside-range dialog that offers
 * support contact.
 */
package com.talrozo.driver.ui.orders.dropoff

import android.view.View
import android.view.View.OnClickListener
import com.talrozo.driver.R
import com.talrozo.driver.models.PointType
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.DistanceRestriction
import com.talrozo.driver.ui.orders.dialogs.showLocationOutsideRangeDialog
import net.zenvevik.core.util.browse

internal class GoToChecklistClickListener(private val fragment: OrderDropoffPreArrivalFragment) : OnClickListener {

    override fun onClick(view: View) {
        // Requested before the fragment's validation and before the restriction is read.
        fragment.viewModel.updateLocation()
        if (fragment.validateAllowGoToChecklist()) {
            val distanceRestriction = fragment.viewModel.distanceRestriction
            when (distanceRestriction) {
                DistanceRestriction.IN_RANGE -> fragment.checkForParkingSpot()
                DistanceRestriction.IN_EXTENDED_RANGE -> {
                    // The title names pickup only when the next point's type is PICKUP; a null
                    // next point or any other type yields the drop-off label. Confirming runs the
                    // same parking-spot check as the in-range case.
                    fragment.requireContext().showConfirm(fragment.getString(R.string.order_gps_title,
                        if (fragment.viewModel.nextPoint?.type == PointType.PICKUP) fragment.getString(
                            R.string.order_point_pickup
                        ) else fragment.getString(R.string.order_point_dropoff)),
                        fragment.getString(R.string.order_gps_outside_range_message),
                        fragment.getString(R.string.alert_confirm),
                        fragment.getString(R.string.alert_wait)) {
                        fragment.checkForParkingSpot()
                    }
                }
                DistanceRestriction.OUTSIDE_RANGE -> {
                    val order = fragment.viewModel.order
                    // This branch is taken only when the geofence has not been toggled off and a
                    // non-null order has it enabled; a null order falls to the plain confirmation
                    // below.
                    if (!fragment.viewModel.hasToggleGeofenceOff && order != null && order.geofenceEnabled) {
                        // Runs with true before the dialog is shown, whatever the driver then
                        // chooses.
                        fragment.checkForParkingSpot(true)
                        fragment.requireContext().showLocationOutsideRangeDialog(
                            title = fragment.getString(R.string.order_gps_title,
                                if (fragment.viewModel.nextPoint?.type == PointType.PICKUP) fragment.getString(
                                    R.string.order_point_pickup
                                ) else fragment.getString(R.string.order_point_dropoff)),
                            message = fragment.getString(R.string.order_gps_outside_range_message_required),
                        ) {
                            // As in the contact menu, the loader appears first, and the contact
                            // link opens in a browser only when validateOpenChat returns false.
                            fragment.requireContext().showLoaderFor(fragment.viewModel)
                            if (!fragment.viewModel.validateOpenChat()) {
                                fragment.requireContext().getString(R.string.contact_point_pickup_link_zendesk)
                                    .let { uri ->
                                        fragment.browse(uri)
                                    }
                            }
                        }
                    } else {
                        fragment.requireContext().showConfirm(fragment.getString(R.string.order_gps_title,
                            if (fragment.viewModel.nextPoint?.type == PointType.PICKUP) fragment.getString(
                                R.string.order_point_pickup
                            ) else fragment.getString(R.string.order_point_dropoff)),
                            fragment.getString(R.string.order_gps_outside_range_message),
                            fragment.getString(R.string.alert_confirm),
                            fragment.getString(R.string.alert_wait)) {
                            fragment.checkForParkingSpot()
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
