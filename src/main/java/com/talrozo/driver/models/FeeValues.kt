/*
 * Carries a minimum and maximum fee as a pair of doubles.
 */
package com.talrozo.driver.models

data class FeeValues(
    val min: Double,
    val max: Double
)
