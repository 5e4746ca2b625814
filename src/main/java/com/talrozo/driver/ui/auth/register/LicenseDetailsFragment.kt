/*
 * Runs the licence registration screen, with a number field, a state spinner, an expiry date from
 * a date picker and a camera photo. The view model holds the picked date and the photo path. The
 * number and the state are read from the views when Continue is pressed. submit checks the fields
 * in order, encodes the photo as base64 JPEG off the main thread and hands everything to the view
 * model. LicenseDetailsEventHandler then navigates on when DRIVER_LICENSE_UPDATED arrives. The
 * spinner position survives recreation through the saved state bundle.
 */
package com.talrozo.driver.ui.auth.register

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.ArrayAdapter
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentRegisterLicenseDetailsBinding
import com.talrozo.driver.ui.base.BaseFragment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.zenvevik.core.dialogs.toast
import net.zenvevik.picker.PhotoPicker

/**
 * Written in onSaveInstanceState and read back in onViewCreated; both must use this same key.
 */
private const val KEY_STATE_SPINNER = "selectedIntex"

/**
 * Identifies the photo picker's result in onActivityResult.
 */
private const val PICKER_REQ_CODE = 14

/**
 * Profile: the driver's licence (number, expiry date, issuing state and a photo of it). Continue
 * sends it, the photo as a JPEG, and goes on to the personal information.
 */
class LicenseDetailsFragment : BaseFragment<FragmentRegisterLicenseDetailsBinding, LicenseDetailsViewModel>() {

    override val layoutId = R.layout.fragment_register_license_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The handler navigates on after the view model reports that the licence was saved.
        viewModel.addEventHandler(this, LicenseDetailsEventHandler(this, this))

        binding.ivBack.setOnClickListener { findNavController().popBackStack() }
        // Entries come from state_names, and submit sends the code at the same index of
        // state_codes, so the two arrays must stay aligned.
        binding.spinnerState.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item, resources.getStringArray(R.array.state_names)
        )
        // Restores the position only on recreation; a fresh screen starts at index 0, the
        // placeholder.
        savedInstanceState?.let { binding.spinnerState.setSelection(it.getInt(KEY_STATE_SPINNER)) }
        binding.etDate.setOnClickListener(DatePickerClickListener(this, viewModel))
        binding.containerUploadPhoto.setOnClickListener {
            // Asks the picker for camera mode and a picture at most 1280 pixels wide and high.
            startActivityForResult(
                PhotoPicker.Builder(requireContext()).maxWidth(1280).maxHeight(1280).pickerMode(PhotoPicker.MODE_CAMERA).build(),
                PICKER_REQ_CODE
            )
        }
        binding.btnContinue.setOnClickListener { submit() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Once the view is gone the binding is not read, and the position is not saved.
        if (view != null) outState.putInt(KEY_STATE_SPINNER, binding.spinnerState.selectedItemPosition)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker answers with the photo's file; the binding shows it.
        if (requestCode == PICKER_REQ_CODE && resultCode == Activity.RESULT_OK) {
            // Stores the path of the returned Uri; a result without data sets the picture back to
            // null.
            viewModel.licensePicture = data?.data?.path
        }
    }

    private fun submit() {
        // Ignores presses while the view model is busy, so a save already running is not started a
        // second time.
        if (viewModel.busy) return
        val number = binding.etDriverLicense.text?.toString()?.trim().orEmpty()
        val expiration = viewModel.expirationDate
        val stateIndex = binding.spinnerState.selectedItemPosition
        val picture = viewModel.licensePicture
        val required = getString(R.string.register_error_required)
        // Each press sets or clears both inline errors, so an error shown earlier goes away once
        // its field is filled.
        binding.textInputLayoutDriverLicense.error = if (number.isEmpty()) required else null
        binding.textInputLayoutDate.error = if (expiration == null) required else null
        when {
            // The checks run in order. A missing number or date stops here with only the inline
            // errors. After that, the state and then the photo are checked, each with its own
            // toast.
            number.isEmpty() || expiration == null -> return
            // Index 0 is the "State" placeholder.
            stateIndex <= 0 -> toast(getString(R.string.register_error_state))
            picture == null -> toast(getString(R.string.register_error_license_picture))
            else -> launch {
                val encoded = try {
                    withContext(Dispatchers.IO) { jpegBase64(picture) }
                } catch (e: IOException) {
                    toast(getString(R.string.register_error_license_picture))
                    return@launch
                }
                // With stateIndex 3, the code at index 3 of state_codes is sent, matching the name
                // shown at index 3 of the spinner.
                viewModel.saveLicenseDetails(number, expiration, resources.getStringArray(R.array.state_codes)[stateIndex], encoded)
            }
        }
    }

    /**
     * The photo as JPEG at quality 60, base64 encoded.
     */
    private fun jpegBase64(path: String): String {
        // decodeStream returns null for a file that is not an image. This is raised as an
        // IOException, so submit shows the picture error.
        val bitmap = File(path).inputStream().use { BitmapFactory.decodeStream(it) } ?: throw IOException("No picture at $path")
        return ByteArrayOutputStream().use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream)
            // Base64.DEFAULT wraps the output with line breaks.
            Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
        }
    }
}
