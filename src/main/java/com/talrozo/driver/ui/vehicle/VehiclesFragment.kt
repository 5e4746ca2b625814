/*
 * Runs the vehicle list screen by routing toolbar and button taps to navigation and passing item
 * actions to VehiclesViewModel. Adding a vehicle and opening one use the same details destination,
 * told apart only by a null or real vehicle id.
 */
package com.talrozo.driver.ui.vehicle

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentVehiclesBinding
import com.talrozo.driver.ui.navDelegate
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.util.safeNavigate

class VehiclesFragment : BaseFragment<FragmentVehiclesBinding, VehiclesViewModel>() {

    override val layoutId = R.layout.fragment_vehicles

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            // With no navigation delegate, the safe call makes this tap do nothing.
            navDelegate?.openMenu()
        }
        binding.btnAddVehicle.setOnClickListener {
            // A null id opens the details screen with no vehicle, which is the add case. Both add
            // buttons behave the same.
            findNavController().safeNavigate(VehiclesFragmentDirections.actionVehiclesFragmentToVehicleDetailsFragment(null))
        }
        binding.btnAddVehicleSecondary.setOnClickListener {
            findNavController().safeNavigate(VehiclesFragmentDirections.actionVehiclesFragmentToVehicleDetailsFragment(null))
        }
    }

    fun onVehicleClicked(vehicle: VehicleItemViewModel) {
        findNavController().safeNavigate(
            VehiclesFragmentDirections.actionVehiclesFragmentToVehicleDetailsFragment(
                vehicle.vehicle.id
            )
        )
    }

    fun onSetVehicleActiveClicked(vehicle: VehicleItemViewModel) {
        // The loader is set up against the view model before the request below starts.
        requireContext().showLoaderFor(viewModel, getString(R.string.vehicle_details_active_complete))
        viewModel.setVehicleActive(vehicle.vehicle.id)
    }
}
