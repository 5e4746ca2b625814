/*
 * PIN check result; pinValid is nullable while remainingTries is a required Int.
 */
package com.talrozo.driver.models

data class PinValidationResponse(
    val status: String,
    val pinValid: Boolean?,
    val remainingTries: Int
)
