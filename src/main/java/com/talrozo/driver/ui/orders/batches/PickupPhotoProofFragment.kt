package com.talrozo.driver.ui.orders.batches

import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentBatchPickupPhotoProofBinding

/**
 * A pickup's photo proof as taken, with a note; retake goes back to the camera step.
 */
open class PickupPhotoProofFragment : BatchStepFragment<FragmentBatchPickupPhotoProofBinding>() {

    override val layoutId = R.layout.fragment_batch_pickup_photo_proof

    override fun setupUi() {
        host.setToolbarTitle(getString(R.string.order_photo_confirmation_title))
        binding.tvRetakePhoto.setOnClickListener { host.onBackPressed() }
    }
}
