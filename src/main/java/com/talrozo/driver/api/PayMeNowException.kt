/*
 * Picks a fixed message for each error code, and unrecognized codes get the generic payout text.
 */
package com.talrozo.driver.api

class PayMeNowException(code: String, message: String) : ApiException(code, when (code) {
    "E106" -> "Insufficient Balance"
    "E098" -> "Invalid Amount Entered"
    else -> "Unable To Process Payout"
}, null)
