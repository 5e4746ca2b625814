/*
 * Builds the navigation action from the vehicle list to vehicle details with an optional vehicle
 * id. The constructor and action class are private, so instances come only from the companion
 * factory.
 */
package com.talrozo.driver.ui.vehicle

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talrozo.driver.R

class VehiclesFragmentDirections private constructor() {
    private data class ActionVehiclesFragmentToVehicleDetailsFragment(val vehicleId: String?) : NavDirections {
        override fun getActionId() = R.id.action_vehiclesFragment_to_vehicleDetailsFragment

        override fun getArguments() = Bundle().apply {
            // A null id is still stored under this key, as a null value.
            putString("vehicleId", this@ActionVehiclesFragmentToVehicleDetailsFragment.vehicleId)
        }
    }

    companion object {
        fun actionVehiclesFragmentToVehicleDetailsFragment(vehicleId: String?): NavDirections =
            ActionVehiclesFragmentToVehicleDetailsFragment(vehicleId)
    }
}
