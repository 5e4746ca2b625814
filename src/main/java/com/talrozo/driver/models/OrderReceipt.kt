/*
 * Holds one order's receipt: money amounts are optional strings, the date is a nullable
 * LocalDateTime, and tipAdjustment has no fixed type.
 */
package com.talrozo.driver.models

import org.threeten.bp.LocalDateTime

data class OrderReceipt(
        val id: String,
        val status: String,
        val type: String,
        val basePay: String?,
        val receiptDate: LocalDateTime?,
        val customerTip: String?,
        val marketAdjustment: String?,
        val bonus: String?,
        val totalPayout: String?,
        val tipAdjustment: Any?,
        val totalDistance: String?
)
