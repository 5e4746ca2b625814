/*
 * Defines the two events the Stripe connect view model sends to its screen.
 */
package com.talrozo.driver.ui.payment

sealed class StripeConnectEvent {
    class StripeUrlLoaded(val url: String) : StripeConnectEvent()
    object UserReloaded : StripeConnectEvent()
}
