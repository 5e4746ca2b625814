/*
 * Builds the navigation action from the payment information screen to the Stripe Connect screen,
 * with the onboarding flag in the arguments bundle. The private constructor and private data class
 * leave the companion factory as the only way to get the action, typed as NavDirections.
 */
package com.talrozo.driver.ui

import android.os.Bundle

import androidx.navigation.NavDirections

import com.talrozo.driver.R

class PaymentInformationFragmentDirections private constructor() {
  private data class ActionPaymentInformationToStripeConnect(
    val isOnboarding: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_paymentInformation_to_stripeConnect

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The destination reads the flag back by this key, so the key must match its argument name.
      result.putBoolean("isOnboarding", this.isOnboarding)
      return result
    }
  }

  companion object {
    fun actionPaymentInformationToStripeConnect(isOnboarding: Boolean): NavDirections =
        ActionPaymentInformationToStripeConnect(isOnboarding)
  }
}
