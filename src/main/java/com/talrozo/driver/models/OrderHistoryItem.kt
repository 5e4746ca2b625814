/*
 * Immutable order-history row with pickup time, address, money amounts kept as strings, tip
 * details, statuses and optional batch data.
 */
package com.talrozo.driver.models

import org.threeten.bp.LocalDateTime

/**
 * batchId and routeIds are nullable, and isBatched is stored on its own rather than derived from
 * them.
 */
data class OrderHistoryItem(
    val orderId: String,
    val internalId: String,
    val pickupDate: LocalDateTime,
    val address: String,
    val driverRevenue: String,
    val deliveryPayout: String,
    val payoutMethod: PayoutMethod,
    val driverTip: String,
    val tipType: TipType,
    val tip: Double,
    val tipOrigin: TipOrigin,
    val orderStatus: OrderStatus,
    val paymentStatus: String,
    val appReview: Boolean,
    val shortStatus: String,
    val isBatched: Boolean,
    val batchId: String?,
    val routeIds: List<String>?
)
