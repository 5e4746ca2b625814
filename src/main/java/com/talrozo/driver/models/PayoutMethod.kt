/*
 * Two payout modes, contract or normal; no other value exists.
 */
package com.talrozo.driver.models

enum class PayoutMethod {
    CONTRACT,
    NORMAL
}
