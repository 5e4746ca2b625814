/*
 * Holds one order's details as an immutable Kotlin data class, so equality, hashing, toString and
 * copy are generated from every constructor property.
 */
package com.talrozo.driver.models

/**
 * Every property is a read-only val, so a changed order has to be built with copy and the altered
 * fields. The nullable ones, such as referrerId, clientId, batchIndex and unassignBefore, can be
 * null, and readers must handle that case. The three lists can be empty.
 */
data class OrderDetails(
    val id: String,
    val internalId: Int,
    val referrerId: String?,
    val clientId: Int?,
    val type: OrderType,
    val osn: String?,
    val multiPointType: MultiPointType,
    val status: OrderStatus,
    val statusMessage: String,
    val paymentStatus: String,
    val appReview: Boolean,
    val isBatched: Boolean,
    val deliveryAllowed: Boolean,
    val canChangePriority: Boolean,
    val recurrent: Boolean,
    val recurrentDisplay: String?,
    val stopCount: Int,
    val distanceMiles: Double,
    val geofenceEnabled: Boolean,
    val geofenceRadius: Float,
    val estimatedDuration: Int,
    val payout: Double,
    val payoutMethod: PayoutMethod,
    val deliveryPayout: Double,
    val driverTip: Double,
    val tipType: TipType,
    val tip: Double,
    val tipOrigin: TipOrigin,
    val tipHistory: List<TipHistory>,
    val packageTypes: List<String>,
    val packageCompartment: String?,
    val oneBarcodeScan: Boolean,
    val cancelable: Boolean,
    val requireSignature: Boolean,
    val requireIdScan: Boolean,
    val unattendedDelivery: Boolean,
    val userName: String?,
    val userProfileUrl: String?,
    val businessName: String?,
    val expressDelivery: Boolean,
    val isLastPoint: Boolean,
    val points: List<OrderPoint>,
    val batchIndex: Int?,
    val batchId: String?,
    val unassignBefore: Int?
)
