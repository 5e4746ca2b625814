/*
 * Bundles a driver's license, a numeric rating, settings, account and routing numbers, and a
 * payment method.
 */
package com.talrozo.driver.models

data class Driver(
    val license: License,
    val rating: Double,
    val settings: DriverSettings,
    val accountNumber: String,
    val routingNumber: String,
    val payment: PaymentMethod,
)
