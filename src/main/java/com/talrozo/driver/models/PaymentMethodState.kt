/*
 * Three payment method states, separating unregistered from no method existing.
 */
package com.talrozo.driver.models

enum class PaymentMethodState {
    REGISTERED,
    NOT_REGISTERED,
    NO_PAYMENT_METHOD
}
