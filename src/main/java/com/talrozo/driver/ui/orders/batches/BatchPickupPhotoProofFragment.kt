/*
 * Photo-proof screen for batch pickups that wires Continue to pickup confirmation and Issues to
 * the batch contact menu.
 */
package com.talrozo.driver.ui.orders.batches

class BatchPickupPhotoProofFragment : PickupPhotoProofFragment() {

    override fun setupUi() {
        binding.btnContinue.setOnClickListener(ConfirmPickupClickListener(this))
        binding.btnIssues.setOnClickListener(ContactMenuClickListener(this))
    }
}

private const val PICKER_REQ_CODE = 145
