/*
 * Check run on the home screen. If account activation is pending, it navigates to the
 * account-pending screen; otherwise it checks location permission. After either branch, when
 * vehicle details are missing, it shows a dialog whose action is VehiclesNavigationAction.
 */
package com.talrozo.driver.ui

import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showVehicleDetailsMissingDialog
import com.talrozo.driver.util.safeNavigate

internal class VehicleDetailsCheck(val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        if (fragment.viewModel.accountActivationPending) {
            fragment.findNavController().safeNavigate(
                    R.id.action_homeFragment_to_homeAccountPendingFragment)
        } else {
            fragment.checkLocationPermission()
        }

        // This runs after the branch above, so the dialog can still be shown after navigating to
        // the pending screen.
        if (fragment.viewModel.hasVehicleDetails) {
            return
        }

        val context = fragment.requireContext()
        context.showVehicleDetailsMissingDialog(VehiclesNavigationAction(this))
    }
}
