/*
 * Adds a vehicle when there is no vehicleId, or edits or deletes the one it names. Its details are
 * loaded once when the fragment is first created, and view-model events go to VehicleEventHandler.
 * setupLicensePlate and setupSpinners attach the edit listeners later, after the vehicle is shown,
 * so that filling the form does not set optionsChanged. submit checks that every list is past its
 * hint and that the plate is not blank, then calls either update or add with the chosen names.
 */
package com.talrozo.driver.ui.vehicle

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentVehicleDetailsBinding
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.ui.util.BasicOnItemSelectedListener
import java.util.Locale
import net.zenvevik.core.util.hideKeyboard

/**
 * Adding a vehicle (no vehicleId) or editing or deleting one of the driver's vehicles. Each list
 * starts with a hint entry; choosing a manufacturer loads its models, and choosing a model sets
 * the car type it implies.
 */
class VehicleDetailsFragment : BaseFragment<FragmentVehicleDetailsBinding, VehicleDetailsViewModel>() {

    override val layoutId = R.layout.fragment_vehicle_details

    val args by NavArgsLazy(VehicleDetailsFragmentArgs::class, FragmentArgumentsProvider(this)::invoke)

    /**
     * Editing one of the driver's vehicles rather than adding one.
     */
    val existingVehicle: Boolean
        get() = args.vehicleId != null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when state is being restored, so a recreated screen does not load the vehicle
        // again.
        if (savedInstanceState == null) viewModel.loadVehicleDetails(args.vehicleId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handles the view model's events, such as the results of loading, saving and deleting.
        viewModel.addEventHandler(this, VehicleEventHandler(this, this))
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.btnDeleteVehicle.setOnClickListener(VehicleDeleteClickListener(this))
        binding.btnSubmit.setOnClickListener { submit() }
    }

    /**
     * Set up after the vehicle is shown, so that filling the field does not count as an edit.
     */
    fun setupLicensePlate() {
        binding.etLicensePlateNumber.doAfterTextChanged { viewModel.optionsChanged = true }
    }

    /**
     * Set up after the vehicle is shown; position 0 of each list is its hint.
     */
    fun setupSpinners() {
        binding.spinnerManufacturer.onItemSelectedListener = selectionListener { position ->
            if (position > 0 && position != viewModel.selectedManufacturerIndex) {
                viewModel.getModelsForManufacturer(viewModel.manufacturers[position].toString())
                viewModel.optionsChanged = true
            }
        }
        binding.spinnerModel.onItemSelectedListener = selectionListener { position ->
            if (position > 0 && position != viewModel.selectedModelIndex) {
                // The models list has no hint entry, so spinner position p is models[p - 1];
                // position 1 reads models[0]. getOrNull returns null for a position past the list.
                viewModel.models.getOrNull(position - 1)?.type?.let {
                    // Lower-cased, like the car type names sent in submit.
                    viewModel.selectVehicleType(it.lowercase(Locale.getDefault()))
                }
                viewModel.optionsChanged = true
            }
        }
        binding.spinnerCarType.onItemSelectedListener = selectionListener { position ->
            if (position > 0 && position != viewModel.selectedCarTypeIndex) viewModel.optionsChanged = true
        }
        binding.spinnerColor.onItemSelectedListener = selectionListener { position ->
            if (position > 0 && position != viewModel.selectedColorIndex) viewModel.optionsChanged = true
        }
        binding.spinnerState.onItemSelectedListener = selectionListener { position ->
            if (position > 0 && position != viewModel.selectedStateIndex) viewModel.optionsChanged = true
        }
    }

    /**
     * Every spinner gets the same listener, which passes on only the chosen position.
     */
    private fun selectionListener(onSelected: (Int) -> Unit) =
        BasicOnItemSelectedListener(R.color.text_light, R.color.text_dark) { _, position -> onSelected(position) }

    private fun submit() {
        val carType = binding.spinnerCarType.selectedItemPosition
        val manufacturer = binding.spinnerManufacturer.selectedItemPosition
        val model = binding.spinnerModel.selectedItemPosition
        val color = binding.spinnerColor.selectedItemPosition
        val state = binding.spinnerState.selectedItemPosition
        val plate = binding.etLicensePlateNumber.text?.toString()?.trim().orEmpty()
        // Set or cleared on every submit, so an earlier error goes away once the plate is filled
        // in.
        binding.textInputLayoutLicensePlateNumber.error = if (plate.isEmpty()) getString(R.string.alert_error) else null
        // A position of 0 is a list left on its hint, and -1 means nothing is selected; for
        // example, with color at 0 nothing is saved.
        if (listOf(carType, manufacturer, model, color, state).any { it <= 0 } || plate.isEmpty()) return
        hideKeyboard(binding.etLicensePlateNumber)
        // Car types are kept lower-case, as the form matches them.
        val carTypeName = viewModel.carTypes[carType].toString().lowercase(Locale.getDefault())
        val manufacturerName = viewModel.manufacturers[manufacturer].toString()
        // Indexed by the spinner position itself, unlike models in setupSpinners, which is offset
        // by one.
        val modelName = viewModel.displayedModels[model].toString()
        val colorName = viewModel.colors[color].toString()
        val stateName = viewModel.states[state]
        val vehicleId = args.vehicleId
        // A vehicleId means an existing vehicle is updated; otherwise a new one is added.
        if (vehicleId != null) {
            viewModel.updateVehicleDetails(vehicleId, carTypeName, manufacturerName, modelName, colorName, stateName, plate)
        } else {
            viewModel.addVehicle(carTypeName, manufacturerName, modelName, colorName, stateName, plate)
        }
    }
}
