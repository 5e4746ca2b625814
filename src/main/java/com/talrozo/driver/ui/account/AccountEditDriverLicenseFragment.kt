/*
 * Sets up the licence edit screen around its view model. The view model's events reach
 * LicenseEventHandler, which calls setupListeners once the licence loads and again after each
 * save. The listeners set optionsChanged when the number, VIN, state or photo changes. The expiry
 * date goes through LicenseExpirationClickListener instead. save checks the form before calling
 * updateDriverLicense, and a camera photo returns through onActivityResult.
 */
package com.talrozo.driver.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentAccountEditDriverLicenseBinding
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.ui.util.BasicOnItemSelectedListener
import net.zenvevik.picker.PhotoPicker

/**
 * Request code that marks photo picker results, so onActivityResult can tell them apart from
 * others.
 */
private const val PICKER_REQ_CODE = 14

/**
 * Editing the driver's licence: number, VIN, expiry date, issuing state and a photo of the
 * licence (camera). The loaded values fill the form; only then do edits mark it changed.
 */
class AccountEditDriverLicenseFragment :
    BaseFragment<FragmentAccountEditDriverLicenseBinding, AccountEditDriverLicenseViewModel>() {

    override val layoutId = R.layout.fragment_account_edit_driver_license

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.addEventHandler(this, LicenseEventHandler(this, this))
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.btnSave.setOnClickListener { save() }
    }

    /**
     * Called once the licence is loaded (and again after each save), so that filling the form does
     * not count as an edit.
     */
    fun setupListeners() {
        binding.etLicenseNumber.doAfterTextChanged { viewModel.optionsChanged = true }
        binding.etVin.doAfterTextChanged { viewModel.optionsChanged = true }
        binding.etDate.setOnClickListener(LicenseExpirationClickListener(this, viewModel))
        binding.spinnerState.onItemSelectedListener =
            BasicOnItemSelectedListener(R.color.text_light, R.color.text_dark) { _, position ->
                if (position != viewModel.selectedStateIndex) viewModel.optionsChanged = true
            }
        binding.containerDriverPhoto.setOnClickListener {
            // Opens the picker in camera mode, and the picture comes back to onActivityResult
            // under PICKER_REQ_CODE.
            startActivityForResult(
                PhotoPicker.Builder(requireContext())
                    .maxWidth(1280)
                    .maxHeight(1280)
                    .pickerMode(PhotoPicker.MODE_CAMERA)
                    .build(), PICKER_REQ_CODE
            )
        }
    }

    private fun save() {
        val number = binding.etLicenseNumber.text?.toString()?.trim().orEmpty()
        val date = binding.etDate.text?.toString()?.trim().orEmpty()
        val stateIndex = binding.spinnerState.selectedItemPosition
        // Both errors are set before returning, so an empty number and an empty date are flagged
        // together, and a number of only spaces trims to empty.
        binding.textInputLayoutLicenseNumber.error = if (number.isEmpty()) getString(R.string.alert_error) else null
        binding.textInputLayoutDate.error = if (date.isEmpty()) getString(R.string.alert_error) else null
        // Position 0 is the "State" placeholder.
        if (number.isEmpty() || date.isEmpty() || stateIndex <= 0) return
        // The VIN is not checked and may be sent empty, while a placeholder state returns above
        // with no error shown.
        viewModel.updateDriverLicense(binding.etVin.text?.toString()?.trim().orEmpty(), number, date, stateIndex)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val picture = data?.data
        // A cancelled or foreign result, or one without a URI, leaves licensePhoto and
        // optionsChanged untouched.
        if (requestCode == PICKER_REQ_CODE && resultCode == Activity.RESULT_OK && picture != null) {
            viewModel.licensePhoto = picture.toString()
            viewModel.optionsChanged = true
        }
    }
}
