/*
 * Enum with no constants, so no value of this type exists.
 */
package com.talrozo.driver.ui.auth.register

enum class PaymentInformationEvent {

}
