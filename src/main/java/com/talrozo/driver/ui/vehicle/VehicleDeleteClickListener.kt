/*
 * On click, shows a yes/no confirmation dialog built from the fragment's string resources. Only on
 * confirmation does it ask the fragment's view model to delete the vehicle named by the fragment's
 * vehicleId argument.
 */
package com.talrozo.driver.ui.vehicle

import android.view.View

import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showConfirm

internal class VehicleDeleteClickListener(private val fragment: VehicleDetailsFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.requireContext().showConfirm(
            fragment.getString(R.string.vehicle_details_delete_title),
            fragment.getString(R.string.vehicle_details_delete_message),
            fragment.getString(R.string.alert_yes),
            fragment.getString(R.string.alert_no),
            onConfirm = {
                fragment.viewModel.deleteVehicle(fragment.args.vehicleId)
            })
    }

}
