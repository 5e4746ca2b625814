/*
 * Carries the one required isOnboarding flag for the Stripe connect screen and converts it to and
 * from a Bundle under the key isOnboarding.
 */
package com.talrozo.driver.ui.payment

import android.os.Bundle

import androidx.navigation.NavArgs

data class StripeConnectFragmentArgs(
        val isOnboarding: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isOnboarding", this.isOnboarding)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StripeConnectFragmentArgs {
            bundle.classLoader = StripeConnectFragmentArgs::class.java.classLoader
            // A missing key is rejected instead of read, because getBoolean would return false and
            // silently treat the screen as not onboarding.
            if (!bundle.containsKey("isOnboarding")) {
                throw IllegalArgumentException("Required argument \"isOnboarding\" is missing and does not have an android:defaultValue")
            } else {
                val isOnboarding = bundle.getBoolean("isOnboarding")
                return StripeConnectFragmentArgs(isOnboarding)
            }
        }
    }
}
