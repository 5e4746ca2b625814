/*
 * Ticking the box is the only gate: until cbConfirm is checked, continue does nothing. Once it is
 * checked, continue marks checklist step 1 in the shared view model and steps back.
 */
package com.talrozo.driver.ui.orders.batches.dropoff

import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentBatchAgeConfirmationBinding
import com.talrozo.driver.ui.orders.batches.BatchStepFragment

/**
 * The recipient's minimum age, confirmed by the driver; confirming checks the checklist's verify
 * step.
 */
class BatchAgeConfirmationFragment : BatchStepFragment<FragmentBatchAgeConfirmationBinding>() {

    override val layoutId = R.layout.fragment_batch_age_confirmation

    override fun setupUi() {
        host.setToolbarTitle(getString(R.string.dialog_age_confirmation_title))
        binding.btnIssues.setOnClickListener(BatchAgeConfirmationOnClick(this))
        binding.btnContinue.setOnClickListener {
            if (!binding.cbConfirm.isChecked) return@setOnClickListener
            // Step 1 is also the step the PIN code screen marks, so either age or PIN verification
            // completes that step.
            viewModel.markCheckedStep(1)
            host.onBackPressed()
        }
    }
}
