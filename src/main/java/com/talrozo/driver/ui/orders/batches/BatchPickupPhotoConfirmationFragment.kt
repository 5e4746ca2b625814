/*
 * Lets the user take a pickup proof photo. The button launches the photo picker for a result,
 * capped at 1280 by 1280. A successful result with the matching request code stores the photo path
 * on the active point data and moves on to the proof screen. Cancelled results and other request
 * codes change nothing.
 */
package com.talrozo.driver.ui.orders.batches

import android.app.Activity
import android.content.Intent
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentBatchPickupPhotoConfirmationBinding
import net.zenvevik.picker.PhotoPicker

private const val PICKER_REQ_CODE = 145

class BatchPickupPhotoConfirmationFragment : BatchStepFragment<FragmentBatchPickupPhotoConfirmationBinding>() {

    override val layoutId = R.layout.fragment_batch_pickup_photo_confirmation

    override fun setupUi() {
        host.setToolbarTitle(getString(R.string.order_photo_confirmation_title))
        binding.btnConfirm.setOnClickListener {
            val intent = PhotoPicker.Builder(requireContext())
                .maxHeight(1280)
                .maxWidth(1280)
                .pickerMode(2)
                .build()
            startActivityForResult(intent, PICKER_REQ_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICKER_REQ_CODE && resultCode == Activity.RESULT_OK) {
            // This is null when the result carries no Uri, and the null is stored as it is.
            viewModel.activePointData.photoProofPath = data?.data?.path
            host.navigateTo(BatchPickupPhotoProofFragment())
        }
    }
}
