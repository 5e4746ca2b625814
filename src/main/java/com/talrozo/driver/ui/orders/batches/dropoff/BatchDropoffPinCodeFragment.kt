/*
 * Reads the PIN from four digit fields and asks the view model to check it for the next point.
 * onViewModelEvent turns the resulting BatchEvent into one of three outcomes: a marked step, a
 * retry toast, or a jump to the exhausted screen.
 */
package com.talrozo.driver.ui.orders.batches.dropoff

import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentBatchDropoffPinCodeBinding
import com.talrozo.driver.ui.orders.batches.BatchEvent
import com.talrozo.driver.ui.orders.batches.BatchPinCodeExhaustedFragment
import com.talrozo.driver.ui.orders.batches.BatchStepFragment
import com.talrozo.driver.ui.orders.batches.pinOf
import net.zenvevik.core.dialogs.toast

/**
 * The recipient's PIN code at the dropoff; a valid code checks the checklist's verify step, too
 * many wrong codes lead to the failed attempt.
 */
class BatchDropoffPinCodeFragment : BatchStepFragment<FragmentBatchDropoffPinCodeBinding>() {

    override val layoutId = R.layout.fragment_batch_dropoff_pin_code

    override fun setupUi() {
        host.setToolbarTitle(getString(R.string.order_checklist_step_2_pincode))
        viewModel.addEventHandler(this, PinCodeEventHandler(this, this))
        binding.btnCallClient.setOnClickListener { viewModel.loadClientPhone() }
        binding.btnConfirm.setOnClickListener {
            // When pinOf returns null, the tap ends here and no check is sent.
            val pin = pinOf(binding.etPinFirstDigit, binding.etPinSecondDigit, binding.etPinThirdDigit, binding.etPinLastDigit)
                ?: return@setOnClickListener
            viewModel.checkPinCode(viewModel.nextPoint, pin)
        }
    }

    fun onViewModelEvent(event: BatchEvent) {
        when (event) {
            BatchEvent.PIN_CODE_VALID -> {
                // Marks the same verify step as age confirmation, then pops back. Any other event
                // is ignored.
                viewModel.markCheckedStep(1)
                host.onBackPressed()
            }
            BatchEvent.PIN_CODE_INVALID -> toast(getString(R.string.alert_try_again))
            // Unlike the valid case, which pops back, this replaces the screen with addToBackStack
            // = false.
            BatchEvent.PIN_CODE_EXHAUSTED -> host.navigateTo(BatchPinCodeExhaustedFragment(), addToBackStack = false)
            else -> Unit
        }
    }
}
