/*
 * Pairs a non-null delay reason id with its message text.
 */
package com.talrozo.driver.models

data class DelayReason(
    val id: String,
    val message: String
)
