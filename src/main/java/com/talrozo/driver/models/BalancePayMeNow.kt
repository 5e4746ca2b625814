/*
 * Groups a current amount, balance and fee, which are mutable, with fixed payout bounds.
 */
package com.talrozo.driver.models

data class BalancePayMeNow(
    var currentAmount: Double,
    var balance: Double,
    val payoutMinimumAmount: Double,
    val payoutMaximumAmount: Double,
    var fee: Double
)
