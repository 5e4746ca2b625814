/*
 * Event type with a single value, ACCOUNT_CREATED, for the phone confirmation step.
 */
package com.talrozo.driver.ui.auth.register

enum class PhoneConfirmationEvent {
    ACCOUNT_CREATED
}
