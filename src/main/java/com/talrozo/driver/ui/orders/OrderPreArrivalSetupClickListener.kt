/*
 * Handles the pre-arrival setup button by refreshing the location and then branching on the view
 * model's distanceRestriction. In range, it goes straight to the fragment's parking-spot check. In
 * the extended range, or out of range without an enforced geofence, it asks the driver to confirm
 * first. When the geofence is enforced, it offers only a support dialog. updateLocation is called
 * before the restriction is read.
 */
package com.talrozo.driver.ui.orders

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.models.PointType
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.dialogs.showLocationOutsideRangeDialog
import net.zenvevik.core.util.browse

class OrderPreArrivalSetupClickListener(private val fragment: OrderPreArrivalFragment) : View.OnClickListener {

	override fun onClick(view: View) {
		// distanceRestriction is read right after this call, so the branch depends on whatever
		// state updateLocation leaves behind.
		fragment.viewModel.updateLocation()
		when (fragment.viewModel.distanceRestriction) {
			DistanceRestriction.IN_RANGE -> fragment.checkForParkingSpot()
			DistanceRestriction.IN_EXTENDED_RANGE -> {
				// The title uses the pickup label only when the next point's type is PICKUP; any
				// other type, or a null nextPoint, gets the dropoff label.
				fragment.requireContext().showConfirm(
					fragment.getString(R.string.order_gps_title, if (fragment.viewModel.nextPoint?.type == PointType.PICKUP) fragment.getString(R.string.order_point_pickup) else fragment.getString(R.string.order_point_dropoff)),
					fragment.getString(R.string.order_gps_outside_range_message),
					fragment.getString(R.string.alert_confirm),
					fragment.getString(R.string.alert_wait)
				) { fragment.checkForParkingSpot() }
			}
			DistanceRestriction.OUTSIDE_RANGE -> {
				val order = fragment.viewModel.order

				// Geofence is enforced: the driver can only reach support from here
				if (!fragment.viewModel.hasToggleGeofenceOff && order != null && order.geofenceEnabled) {
					// Only this branch passes true, and it does so before the support dialog is
					// shown.
					fragment.checkForParkingSpot(true)
					fragment.requireContext().showLocationOutsideRangeDialog(
						fragment.getString(R.string.order_gps_title, if (fragment.viewModel.nextPoint?.type == PointType.PICKUP) fragment.getString(R.string.order_point_pickup) else fragment.getString(R.string.order_point_dropoff)),
						fragment.getString(R.string.order_gps_outside_range_message_required)
					) {
						// The dialog's action repeats the menu's contact flow: it shows a loader
						// and falls back to the browser link when no chat opens.
						fragment.requireContext().showLoaderFor(fragment.viewModel)

						if (!fragment.viewModel.validateOpenChat()) {
							fragment.browse(fragment.requireContext().getString(R.string.contact_point_pickup_link_zendesk))
						}
					}
				} else {
					// This branch runs when the geofence toggle is off, the order is null or the
					// order has no geofence. Confirming it proceeds exactly like the
					// extended-range case.
					fragment.requireContext().showConfirm(
						fragment.getString(R.string.order_gps_title, if (fragment.viewModel.nextPoint?.type == PointType.PICKUP) fragment.getString(R.string.order_point_pickup) else fragment.getString(R.string.order_point_dropoff)),
						fragment.getString(R.string.order_gps_outside_range_message),
						fragment.getString(R.string.alert_confirm),
						fragment.getString(R.string.alert_wait)
					) { fragment.checkForParkingSpot() }
				}
			}
		}
	}
}
