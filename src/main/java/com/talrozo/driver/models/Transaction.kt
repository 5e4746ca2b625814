/*
 * Records one transaction's type, amount, balance, time and label; orderId and isBatched default
 * to empty strings.
 */
package com.talrozo.driver.models

import org.threeten.bp.LocalDateTime

data class Transaction(
    val type: String,
    val amount: Double,
    val balance: Double,
    val companyLogoUrl: String? = "",
    val datetime: LocalDateTime,
    val label: LabelType,
    val orderId: String = "",
    val isBatched: String = "",
)
