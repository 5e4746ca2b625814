/*
 * Dropoff step that asks for a proof photo. Tapping confirm opens a photo picker capped at 1280 by
 * 1280. A successful result stores the picked file path on the active point data, then moves on to
 * the photo proof step.
 */
package com.talrozo.driver.ui.orders.batches.dropoff

import android.app.Activity
import android.content.Intent
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentBatchDropoffPhotoConfirmationBinding
import com.talrozo.driver.ui.orders.batches.BatchStepFragment
import net.zenvevik.picker.PhotoPicker

/**
 * Used both to launch the picker and to match its result, so results from any other request are
 * ignored.
 */
private const val PICKER_REQ_CODE = 145

class BatchDropoffPhotoConfirmationFragment : BatchStepFragment<FragmentBatchDropoffPhotoConfirmationBinding>() {

    override val layoutId = R.layout.fragment_batch_dropoff_photo_confirmation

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

        // A cancelled pick leaves the stored path untouched and the screen in place.
        if (requestCode == PICKER_REQ_CODE && resultCode == Activity.RESULT_OK) {
            // Stores null when the result has no intent or URI; navigation still follows.
            viewModel.activePointData.photoProofPath = data?.data?.path
            host.navigateTo(BatchDropoffPhotoProofFragment())
        }
    }
}
