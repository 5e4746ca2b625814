package com.talrozo.driver.ui.orders.batches.dropoff

import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentBatchDropoffPhotoProofBinding
import com.talrozo.driver.ui.orders.batches.BatchStepFragment

/**
 * Request code that matches the picker result back to this fragment.
 */
private const val PICKER_REQ_CODE = 145

/**
 * The dropoff's photo proof as taken, with a note; submit completes the dropoff
 * (PhotoProofSubmitListener), retake goes back to the camera step.
 */
class BatchDropoffPhotoProofFragment : BatchStepFragment<FragmentBatchDropoffPhotoProofBinding>() {

    override val layoutId = R.layout.fragment_batch_dropoff_photo_proof

    override fun setupUi() {
        host.setToolbarTitle(getString(R.string.order_photo_confirmation_title))
        binding.btnContinue.setOnClickListener(PhotoProofSubmitListener(this))
        binding.btnIssues.setOnClickListener(PhotoProofMenuListener(this))
        binding.tvRetakePhoto.setOnClickListener { host.onBackPressed() }
    }
}
