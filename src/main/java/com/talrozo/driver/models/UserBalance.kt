package com.talrozo.driver.models

import org.threeten.bp.LocalDateTime

/**
 * The POJO to represent the user's balance and payout details.
 */
data class UserBalance(
    val balance: Double,
    val balancePending: Double,
    val instantPayout: Int,
    val instantPayoutNaBy: Int,
    val payoutMinimumAmount: Double,
    val payoutMaximumAmount: Double,
    val nextPayoutTime: LocalDateTime,
    val fee: FeeValues,
    val stripeError: Boolean
)
