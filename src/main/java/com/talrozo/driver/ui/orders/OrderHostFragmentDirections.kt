/*
 * Builds the navigation action from order details to the Stripe connect screen, with a single
 * boolean argument.
 */
package com.talrozo.driver.ui.orders

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talrozo.driver.R

@Suppress("CanBeVal", "LocalVariableName", "PARAMETER_NAME_CHANGED_ON_OVERRIDE", "PrivatePropertyName", "unused")
class OrderHostFragmentDirections private constructor() {
    private data class ActionOrderDetailsToStripeConnect(
        val isOnboarding: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_orderDetails_to_stripeConnect
        /**
         * The bundle key must match the argument name that the destination reads.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putBoolean("isOnboarding", this.isOnboarding)
                return result
            }
    }

    companion object {
        /**
         * Returns the private class as NavDirections, so callers cannot depend on its type.
         */
        fun actionOrderDetailsToStripeConnect(isOnboarding: Boolean): NavDirections =
            ActionOrderDetailsToStripeConnect(isOnboarding)
    }
}
