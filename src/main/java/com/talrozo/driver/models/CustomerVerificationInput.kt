/*
 * Maps two customer verification input choices to fixed integer codes, zero and one.
 */
package com.talrozo.driver.models

enum class CustomerVerificationInput(val value: Int) {
    VisualContact(0),
    Phone(1)
}
