/*
 * Handles the continue tap on the batch drop-off pre-arrival screen. It refreshes location through
 * the view model, checks the fragment's checklist gate, and then branches on the view model's
 * distance restriction. In range, it goes straight to the fragment's parking spot check. In
 * extended range, or outside range when geofencing does not apply, it asks the driver to confirm
 * first. Outside range with geofencing on, it runs the parking check flagged as outside range and
 * shows a dialog that opens chat or a browser link.
 */
package com.talrozo.driver.ui.orders.batches.dropoff

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.models.PointType
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.batches.DistanceRestriction
import com.talrozo.driver.ui.orders.dialogs.showLocationOutsideRangeDialog
import net.zenvevik.core.util.browse

internal class BatchDropoffPreArrivalContinueClickListener(private val fragment: BatchDropoffPreArrivalFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Called before distanceRestriction is read in the when below.
        fragment.viewModel.updateLocation()
        // If the checklist gate fails, the tap does nothing further.
        if (fragment.validateAllowGoToChecklist()) {
            when(fragment.viewModel.distanceRestriction) {
                DistanceRestriction.IN_RANGE -> fragment.checkForParkingSpot()
                // The title's point label comes from fragment.currentPoint here, while the
                // outside-range dialogs use viewModel.nextPoint. Any type other than PICKUP,
                // including null, gets the drop-off label.
                DistanceRestriction.IN_EXTENDED_RANGE -> fragment.requireContext().showConfirm(
                        fragment.getString(R.string.order_gps_title, if (fragment.currentPoint?.type == PointType.PICKUP) fragment.getString(R.string.order_point_pickup) else fragment.getString(R.string.order_point_dropoff)),
                        fragment.getString(R.string.order_gps_outside_range_message),
                        fragment.getString(R.string.alert_confirm),
                        fragment.getString(R.string.alert_wait)
                    ) { fragment.checkForParkingSpot() }
                DistanceRestriction.OUTSIDE_RANGE -> {
                    // Geofencing is read only from the first order of the batch. A null batch or
                    // an empty order list counts as not enabled, so the else branch runs.
                    if (!fragment.viewModel.hasToggleGeofenceOff && fragment.viewModel.batch?.orders?.firstOrNull()?.geofenceEnabled == true) {
                        // The parking check runs immediately, without waiting for the dialog
                        // below.
                        fragment.checkForParkingSpot(outsideRange = true)

                        fragment.requireContext().showLocationOutsideRangeDialog(
                            fragment.getString(R.string.order_gps_title, if (fragment.viewModel.nextPoint?.type == PointType.PICKUP) fragment.getString(R.string.order_point_pickup) else fragment.getString(R.string.order_point_dropoff)),
                            fragment.getString(R.string.order_gps_outside_range_message_required)) {
                            fragment.requireContext().showLoaderFor(fragment.viewModel)
                            // Chat is tried first; when validateOpenChat returns false, the
                            // fallback link is opened in the browser.
                            if (!fragment.viewModel.validateOpenChat()) { fragment.browse(fragment.requireContext().getString(R.string.contact_point_pickup_link_zendesk)) }
                        }
                    }
                    else {
                        fragment.requireContext().showConfirm(
                            fragment.getString(R.string.order_gps_title, if (fragment.viewModel.nextPoint?.type == PointType.PICKUP) fragment.getString(R.string.order_point_pickup) else fragment.getString(R.string.order_point_dropoff)),
                            fragment.getString(R.string.order_gps_outside_range_message),
                            fragment.getString(R.string.alert_confirm),
                            fragment.getString(R.string.alert_wait)
                        ) { fragment.checkForParkingSpot() }
                    }
                }
                // With no restriction known yet, the tap does nothing.
                null -> {}
            }
        }
    }
}
