/*
 * Events of the register-address flow, with ADDRESS_SAVED as the only value.
 */
package com.talrozo.driver.ui.auth.register

enum class RegisterAddressEvent {
    ADDRESS_SAVED,
}
