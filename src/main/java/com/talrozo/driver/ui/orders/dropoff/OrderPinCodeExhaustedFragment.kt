package com.talrozo.driver.ui.orders.dropoff

import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentOrderPinCodeExhaustedBinding
import com.talrozo.driver.ui.orders.OrderStepFragment
import com.talrozo.driver.ui.orders.showContactMenu

/**
 * No PIN tries left: the dropoff can only be reported as a failed attempt (or the driver gets
 * help from the menu).
 */
class OrderPinCodeExhaustedFragment : OrderStepFragment<FragmentOrderPinCodeExhaustedBinding>() {

    override val layoutId = R.layout.fragment_order_pin_code_exhausted

    override fun setupUi() {
        binding.btnFailedAttempt.setOnClickListener(OrderPinCodeExhaustedClickListener(this))
        binding.btnIssues.setOnClickListener { showContactMenu() }
    }
}
