package com.talrozo.driver.ui.auth.register

/**
 * Holds one event, signalling that a verification code has been sent.
 */
enum class UserInfoEvent {
  VERIFICATION_CODE_SENT
}
