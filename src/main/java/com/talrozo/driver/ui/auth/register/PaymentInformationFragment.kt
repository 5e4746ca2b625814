/*
 * Fragment for the payment information step of registration, bound to fragment_register_payment.
 * Its Stripe button navigates to Stripe Connect with isOnboarding set to true, and a back press
 * finishes the whole activity instead of returning to a previous screen.
 */
package com.talrozo.driver.ui.auth.register

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentRegisterPaymentBinding
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.util.safeNavigate

class PaymentInformationFragment : BaseFragment<FragmentRegisterPaymentBinding, PaymentInformationViewModel>() {

    override val layoutId = R.layout.fragment_register_payment

    override fun onBackPressed(): Boolean {
        activity?.finish()
        // Returning true reports the back press as handled once the activity is finishing.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnStripe.setOnClickListener {
            findNavController().safeNavigate(PaymentInformationFragmentDirections.actionPaymentInformationToStripeConnect(true))
        }
    }
}
