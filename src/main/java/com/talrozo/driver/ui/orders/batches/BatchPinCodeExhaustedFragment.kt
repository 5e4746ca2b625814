package com.talrozo.driver.ui.orders.batches

import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentBatchPinCodeExhaustedBinding

/**
 * No PIN tries are left: the driver reports the failed attempt, or contacts support.
 */
class BatchPinCodeExhaustedFragment : BatchStepFragment<FragmentBatchPinCodeExhaustedBinding>() {

    override val layoutId = R.layout.fragment_batch_pin_code_exhausted

    override fun setupUi() {
        binding.btnFailedAttempt.setOnClickListener(BatchPinCodeExhaustedClickListener(this))
        binding.btnIssues.setOnClickListener(ContactMenuClickListener(this))
    }
}
