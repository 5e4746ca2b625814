/*
 * Reacts to vehicle details events on the details fragment and ignores them once coreFragment is
 * no longer added. On a load, it dims and disables the type spinner and the delete button for an
 * existing vehicle, each under its own condition. It then waits a second and sets up the license
 * plate and the spinners. An update shows a saved toast, and an add or a delete pops the back
 * stack.
 */
package com.talrozo.driver.ui.vehicle

import androidx.navigation.fragment.findNavController

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.zenvevik.base.CoreFragment
import net.zenvevik.core.dialogs.toast
import net.zenvevik.core.util.orFalse

import com.talrozo.driver.R

internal class VehicleEventHandler(
    private val coreFragment: CoreFragment<*, *>,
    private val fragment: VehicleDetailsFragment
) : (VehicleDetailsEvent) -> Unit {
    override fun invoke(event: VehicleDetailsEvent) {
        if (coreFragment.isAdded) {
            if (event is VehicleDetailsEvent.VehicleDetailsLoaded) {
                fragment.launch {
                    // The type spinner is locked only when the vehicle already exists and the view
                    // model's selectedModelIndex is not -1.
                    if (fragment.existingVehicle && fragment.viewModel.selectedModelIndex != -1) {
                        fragment.binding.spinnerCarType.alpha = 0.5f
                        fragment.binding.spinnerCarType.isEnabled = false
                    }
                    if (fragment.existingVehicle && fragment.viewModel.vehicleDetails?.active.orFalse()) {
                        fragment.binding.btnDeleteVehicle.alpha = 0.5f
                        fragment.binding.btnDeleteVehicle.isClickable = false
                    }
                    // The delay and the setup calls run inside the launched coroutine, so invoke
                    // returns before the spinners are set up.
                    delay(1000)
                    fragment.setupLicensePlate()
                    fragment.setupSpinners()
                }
            } else if (event is VehicleDetailsEvent.VehicleDetailsUpdateComplete) {
                toast(
                    fragment,
                    fragment.getString(R.string.changes_saved_success)
                )
            } else if (event is VehicleDetailsEvent.VehicleDeleted || event == VehicleDetailsEvent.VehicleAdded) {
                fragment.findNavController().popBackStack()
            }
        }
    }

}
