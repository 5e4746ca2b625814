/*
 * Builds navigation directions leaving the pending-account home. One leads to Stripe Connect and
 * carries an isOnboarding flag in its arguments bundle. The other leads to payment information
 * with no arguments. The private constructor leaves the companion factories as the only way in.
 */
package com.talrozo.driver.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrozo.driver.R

class HomeAccountPendingFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same flag compare equal.
     */
    private data class ActionHomeAccountPendingToStripeConnect(val isOnboarding: Boolean) : NavDirections {
        override fun getActionId(): Int = R.id.action_homeAccountPending_to_stripeConnect

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Each call builds a fresh Bundle holding only the isOnboarding flag.
            result.putBoolean("isOnboarding", this.isOnboarding)
            return result
        }
    }

    companion object {
        fun actionHomeAccountPendingToStripeConnect(isOnboarding: Boolean): NavDirections = ActionHomeAccountPendingToStripeConnect(isOnboarding)

        fun actionHomeAccountPendingFragmentToPaymentInformationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeAccountPendingFragment_to_paymentInformationFragment)
    }
}
