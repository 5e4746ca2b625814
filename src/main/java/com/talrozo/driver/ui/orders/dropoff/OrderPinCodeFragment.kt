/*
 * Collects the PIN from four digit fields and sends it to the view model for checking, with an
 * event handler registered in setupUi. onViewModelEvent turns the PIN events into the next screen:
 * valid continues the dropoff, invalid clears the fields and shows the tries left, and exhausted
 * replaces this screen.
 */
package com.talrozo.driver.ui.orders.dropoff

import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentOrderPinCodeBinding
import com.talrozo.driver.ui.orders.OrderEvent
import com.talrozo.driver.ui.orders.OrderStepFragment
import net.zenvevik.core.dialogs.toast

/**
 * The recipient's 4-digit PIN code, checked by the server: a valid one continues the dropoff, a
 * wrong one tells the tries left, and no tries left leads to the failed attempt.
 */
class OrderPinCodeFragment : OrderStepFragment<FragmentOrderPinCodeBinding>() {

    override val layoutId = R.layout.fragment_order_pin_code

    override fun setupUi() {
        viewModel.addEventHandler(this, OrderPinCodeEventHandler(this, this))
        host.setToolbarTitle(getString(R.string.order_checklist_step_2_pincode))
        binding.btnConfirm.setOnClickListener {
            val pin = listOf(binding.etPinFirstDigit, binding.etPinSecondDigit, binding.etPinThirdDigit, binding.etPinLastDigit)
                .joinToString("") { it.text?.toString().orEmpty() }
            // Only a full four-character entry is sent, so a tap with a blank field does nothing;
            // for example, "12" plus two blanks joins to "12" and is dropped.
            if (pin.length == 4) viewModel.checkPinCode(pin)
        }
        binding.btnCallClient.setOnClickListener { viewModel.loadClientPhone(it) }
    }

    fun onViewModelEvent(event: OrderEvent) {
        when (event) {
            OrderEvent.PIN_CODE_VALID -> continueDropoff(DropoffStep.PIN_CODE)
            OrderEvent.PIN_CODE_INVALID -> {
                listOf(binding.etPinFirstDigit, binding.etPinSecondDigit, binding.etPinThirdDigit, binding.etPinLastDigit)
                    .forEach { it.text = null }
                toast("The PIN code is not valid (${viewModel.remainingTries} tries left)")
            }
            // Not added to the back stack, so back cannot return to the PIN entry.
            OrderEvent.PIN_CODE_EXHAUSTED -> host.navigateTo(OrderPinCodeExhaustedFragment(), addToBackStack = false)
            else -> Unit
        }
    }
}
