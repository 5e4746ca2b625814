package com.talrozo.driver.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentPaymentBinding
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.util.safeNavigate

/**
 * Payment information (main graph): the driver still has to connect a payout account. It offers
 * the connection or logging out.
 */
class PaymentInformationFragment : BaseFragment<FragmentPaymentBinding, PaymentInformationViewModel>() {

    override val layoutId = R.layout.fragment_payment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnStripe.setOnClickListener {
            findNavController().safeNavigate(PaymentInformationFragmentDirections.actionPaymentInformationToStripeConnect(false))
        }
        binding.btnLogout.setOnClickListener(PaymentInformationLogoutListener(this))
    }
}
