/*
 * Handles a tap on the arrival action of a batch, choosing how to proceed from how far the driver
 * is from the current point. It refreshes the location through the view model and then branches on
 * its distance restriction. Being in range goes straight to the parking-spot check. The extended
 * range, or an outside range where geofencing does not apply, first asks for confirmation. An
 * outside range with geofencing enforced calls the parking check with true and shows a dialog that
 * leads to the support chat or a web page.
 */
package com.talrozo.driver.ui.orders.batches

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.models.PointType
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.dialogs.showLocationOutsideRangeDialog
import net.zenvevik.core.util.browse

class DistanceRestrictionClickListener(private val fragment: BatchPreArrivalFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Called before the restriction is read so the branch is chosen after a location update is
        // requested.
        fragment.viewModel.updateLocation()
        when (fragment.viewModel.distanceRestriction) {
            DistanceRestriction.IN_RANGE -> fragment.checkForParkingSpot()

            // The title uses the pickup label only when the current point's type string equals
            // PICKUP; a null current point gets the dropoff label.
            DistanceRestriction.IN_EXTENDED_RANGE -> fragment.requireContext().showConfirm(
                    fragment.getString(R.string.order_gps_title, if (fragment.currentPoint?.typeString == PointType.PICKUP.toString()) fragment.getString(R.string.order_point_pickup) else fragment.getString(R.string.order_point_dropoff)),
                    fragment.getString(R.string.order_gps_outside_range_message),
                    fragment.getString(R.string.alert_confirm), fragment.getString(R.string.alert_wait)
            ) {
                // Runs only if the driver confirms; choosing wait leaves the flow where it is.
                fragment.checkForParkingSpot()
            }

            DistanceRestriction.OUTSIDE_RANGE -> {
                // Only the batch's first order decides whether geofencing is enforced; a missing
                // batch or empty order list gives null here.
                val order = fragment.viewModel.batch?.orders?.firstOrNull()
                when {
                    // Geofencing is skipped if the driver toggled it off, there is no first order,
                    // or that order has it disabled, so the driver may still confirm and go on.
                    fragment.viewModel.hasToggleGeofenceOff || order == null || !order.geofenceEnabled -> {
                        fragment.requireContext().showConfirm(
                                fragment.getString(R.string.order_gps_title, if (fragment.currentPoint?.typeString == PointType.PICKUP.toString()) fragment.getString(R.string.order_point_pickup) else fragment.getString(R.string.order_point_dropoff)),
                                fragment.getString(R.string.order_gps_outside_range_message),
                                fragment.getString(R.string.alert_confirm), fragment.getString(R.string.alert_wait)
                        ) {
                            fragment.checkForParkingSpot()
                        }
                    }

                    else -> {
                        // Unlike the other branches, this call passes true and runs before any
                        // dialog is shown, not after a confirmation.
                        fragment.checkForParkingSpot(true)
                        fragment.requireContext().showLocationOutsideRangeDialog(
                                fragment.getString(R.string.order_gps_title, if (fragment.currentPoint?.typeString == PointType.PICKUP.toString()) fragment.getString(R.string.order_point_pickup) else fragment.getString(R.string.order_point_dropoff)),
                                fragment.getString(R.string.order_gps_outside_range_message_required)
                        ) {
                            fragment.requireContext().showLoaderFor(fragment.viewModel)
                            // When the chat cannot be opened, the contact link from resources is
                            // opened in a browser instead.
                            if (!fragment.viewModel.validateOpenChat()) {
                                val contactDriverLink = fragment.requireContext().getString(R.string.contact_point_pickup_link_zendesk)
                                fragment.browse(contactDriverLink)
                            }
                        }
                    }
                }
            }

            else -> {
                // DO NOTHING
            }
        }
    }
}
