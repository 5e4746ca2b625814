package com.talrozo.driver.ui.orders.dropoff

import android.app.Activity
import android.content.Intent
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentOrderPhotoProofBinding
import com.talrozo.driver.ui.orders.OrderStepFragment
import com.talrozo.driver.ui.dialogs.showLoaderFor
import net.zenvevik.picker.PhotoPicker

/**
 * Identifies picker results and must differ from other request codes this fragment handles.
 */
private const val PICKER_REQ_CODE = 145

/**
 * The proof photo taken for the point, with an optional note; it can be retaken. Continue
 * confirms the point with it (OrderConfirmClickListener).
 */
class PhotoProofFragment : OrderStepFragment<FragmentOrderPhotoProofBinding>() {

    override val layoutId = R.layout.fragment_order_photo_proof

    override fun setupUi() {
        host.setToolbarTitle(getString(R.string.order_photo_confirmation_title))
        binding.etMessage.setText(viewModel.activePointData.photoProofNote)
        binding.btnContinue.setOnClickListener(OrderConfirmClickListener(this))
        binding.btnIssues.setOnClickListener(OrderMenuClickListener(this))
        binding.tvRetakePhoto.setOnClickListener {
            startActivityForResult(
                PhotoPicker.Builder(requireContext()).maxHeight(1280).maxWidth(1280).pickerMode(2).build(),
                PICKER_REQ_CODE
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICKER_REQ_CODE && resultCode == Activity.RESULT_OK) {
            viewModel.activePointData.photoProofPath = data?.data?.path
            binding.invalidateAll()
        }
    }

    /**
     * Confirms the point with the photo, telling title once it is done.
     */
    fun showLoaderFor(title: String) {
        requireContext().showLoaderFor(viewModel, title)
        viewModel.markChecked()
    }
}
