/*
 * Builds the navigation action from batch details to the Stripe Connect screen, carrying the
 * onboarding flag as its only argument. Callers can reach it only through the companion factory,
 * because the outer constructor and the data class are both private.
 */
package com.talrozo.driver.ui.orders.batches

import android.os.Bundle

import androidx.navigation.NavDirections

import com.talrozo.driver.R

class BatchHostFragmentDirections private constructor() {
    private data class ActionBatchDetailsToStripeConnect(
        val isOnboarding: Boolean
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_batchDetails_to_stripeConnect

        override fun getArguments(): Bundle =
            with(Bundle()) {
                // Each getArguments call builds a fresh Bundle that holds just this flag.
                putBoolean("isOnboarding", this@ActionBatchDetailsToStripeConnect.isOnboarding)
                this
            }
    }

    companion object {
        fun actionBatchDetailsToStripeConnect(isOnboarding: Boolean): NavDirections =
            ActionBatchDetailsToStripeConnect(
                isOnboarding = isOnboarding
            )
    }
}
