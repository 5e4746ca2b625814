/*
 * Event type for PaymentInformationViewModel; it declares no constants, so no value of it can
 * exist.
 */
package com.talrozo.driver.ui

enum class PaymentInformationEvent {

}
