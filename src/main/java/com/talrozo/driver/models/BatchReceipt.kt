/*
 * Holds receipt figures, mostly as nullable strings; the date uses ThreeTenBP LocalDateTime, and
 * both tip fields are typed Any.
 */
package com.talrozo.driver.models

import org.threeten.bp.LocalDateTime

data class BatchReceipt(
    val id: String,
    val status: String,
    val type: String,
    val basePay: String?,
    val totalOrders: Double,
    val receiptDate: LocalDateTime?,
    val totalDistance: String?,
    val customerTip: Any,
    val marketAdjustment: String?,
    val bonus: String?,
    val totalPayout: String?,
    val tipAdjustment: Any?
)
