/*
 * Reads the four PIN digits for the current pickup point and sends them to viewModel.checkPinCode.
 * The answer comes back as a BatchEvent through BatchPickupPinCodeEventHandler, which setupUi
 * registers, and it leads to one of three outcomes: confirming the pickup, a retry toast, or the
 * exhausted-attempts screen.
 */
package com.talrozo.driver.ui.orders.batches

import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentBatchPickupPinCodeBinding
import com.talrozo.driver.ui.dialogs.showLoaderFor
import net.zenvevik.core.dialogs.toast

/**
 * The pickup's PIN code, asked before the order is confirmed; a valid code confirms the pickup,
 * too many wrong codes lead to the failed attempt.
 */
class BatchPickupPinCodeFragment : BatchStepFragment<FragmentBatchPickupPinCodeBinding>() {

    override val layoutId = R.layout.fragment_batch_pickup_pin_code

    override fun setupUi() {
        host.setToolbarTitle(getString(R.string.batch_pickup_pin_code))
        viewModel.addEventHandler(this, BatchPickupPinCodeEventHandler(this, this))
        binding.btnCallClient.setOnClickListener { viewModel.loadClientPhone() }
        binding.btnConfirm.setOnClickListener {
            // If any digit is empty, pinOf returns null, so the click sends no request and shows
            // no message.
            val pin = pinOf(binding.etPinFirstDigit, binding.etPinSecondDigit, binding.etPinThirdDigit, binding.etPinLastDigit)
                ?: return@setOnClickListener
            viewModel.checkPinCode(viewModel.currentPickupPoint, pin)
        }
    }

    fun onViewModelEvent(event: BatchEvent) {
        when (event) {
            BatchEvent.PIN_CODE_VALID -> {
                requireContext().showLoaderFor(viewModel, getString(R.string.dialog_pickup_confirmed_title))
                // The loader is bound to the view model while markChecked confirms the pickup
                // point.
                viewModel.markChecked(viewModel.currentPickupPoint)
            }
            BatchEvent.PIN_CODE_INVALID -> toast(getString(R.string.alert_try_again))
            // This replacement is not added to the back stack, so back does not undo it.
            BatchEvent.PIN_CODE_EXHAUSTED -> host.navigateTo(BatchPinCodeExhaustedFragment(), addToBackStack = false)
            else -> Unit
        }
    }
}
