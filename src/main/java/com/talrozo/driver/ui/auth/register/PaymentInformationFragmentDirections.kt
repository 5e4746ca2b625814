/*
 * Builds the navigation action from payment information to Stripe Connect and carries an
 * isOnboarding flag in its argument bundle.
 */
package com.talrozo.driver.ui.auth.register

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talrozo.driver.R

class PaymentInformationFragmentDirections private constructor() {

    /**
     * As a data class, two actions with the same flag compare equal; it is private and reached
     * only through the companion factory.
     */
    private data class ActionPaymentInformationToStripeConnect(val isOnboarding: Boolean) : NavDirections {
        override fun getActionId() = R.id.action_paymentInformation_to_stripeConnect

        override fun getArguments() = Bundle().apply {
            // The destination has to read the flag under this exact key.
            putBoolean("isOnboarding", isOnboarding)
        }
    }

    companion object {

        fun actionPaymentInformationToStripeConnect(isOnboarding: Boolean): NavDirections = ActionPaymentInformationToStripeConnect(isOnboarding)
    }
}
