/*
 * Order step that asks for photo proof. The confirm button launches the photo picker for a result.
 * A successful result stores the picked image's path on the active point and moves on to
 * PhotoProofFragment.
 */
package com.talrozo.driver.ui.orders.dropoff

import android.app.Activity
import android.content.Intent

import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentOrderPhotoConfirmationBinding
import com.talrozo.driver.ui.orders.OrderStepFragment

import net.zenvevik.picker.PhotoPicker

private const val PICKER_REQ_CODE = 145

class OrderPhotoConfirmationFragment :
    OrderStepFragment<FragmentOrderPhotoConfirmationBinding>() {
    override val layoutId = R.layout.fragment_order_photo_confirmation

    override fun setupUi() {
        host.setToolbarTitle(getString(R.string.order_photo_confirmation_title))

        binding.btnConfirm.setOnClickListener {
            startActivityForResult(
                PhotoPicker.Builder(requireContext())
                    .maxHeight(1280)
                    .maxWidth(1280)
                    .pickerMode(2)
                    .build(), PICKER_REQ_CODE
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results for other request codes are ignored, so this step stays
        // shown.
        if (requestCode == PICKER_REQ_CODE && resultCode == Activity.RESULT_OK) {
            // Only the URI's path component is stored; if data or its URI is null, null is stored
            // and navigation still happens.
            viewModel.activePointData.photoProofPath = data?.data?.path

            host.navigateTo(PhotoProofFragment())
        }
    }
}
