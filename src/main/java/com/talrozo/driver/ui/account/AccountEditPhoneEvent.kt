/*
 * Events emitted by the phone-number editing screen's view model.
 */
package com.talrozo.driver.ui.account

enum class AccountEditPhoneEvent {
    PHONE_LOADED,
    VERIFY_PASSWORD_SUCCESS,
    VERIFY_PASSWORD_ERROR,
    UPDATE_PHONE_SUCCESS,
    VERIFY_CODE_SENT
}
