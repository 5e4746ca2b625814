/*
 * Couples a payment method URL with its registration state.
 */
package com.talrozo.driver.models

data class PaymentMethod(
        val url: String,
        val state: PaymentMethodState
)
