/*
 * Action for the missing-vehicle-details dialog. It navigates from the home screen to the vehicles
 * screen through the fragment held by the owning VehicleDetailsCheck.
 */
package com.talrozo.driver.ui

import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.util.safeNavigate

internal class VehiclesNavigationAction(private val check: VehicleDetailsCheck) : () -> Unit {
    override fun invoke() {
        check.fragment.findNavController().safeNavigate(
                R.id.action_homeFragment_to_vehiclesFragment
        )
    }
}
