/*
 * Holds one order's details as a single immutable value, usable wherever a BaseOrderItem is
 * expected.
 */
package com.talrozo.driver.models

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * As a data class, equality, hashing and copy() all compare or carry every constructor property,
 * so changing one field means building a new instance. Pickup and delivery times are stored
 * without a zone and paired with their own ZoneId, which may differ; for example,
 * pickupTime.atZone(pickupTimeZone) gives the actual pickup moment. By contrast, expiry carries
 * its zone already. The nullable properties, such as businessLogo, arrivalTimeRestriction and
 * expiry, may be absent and must be checked before use.
 */
data class OrderInfo(val id: String,
                     val type: OrderType,
                     val multiPointType: MultiPointType,
                     val publishDate: LocalDateTime,
                     val status: OrderStatus,
                     val statusMessage: String,
                     val category: String,
                     val categoryVisible: Boolean,
                     val packageTypes: List<String>,
                     val businessName: String,
                     val businessLogo: String?,
                     val locationCode: String?,
                     val isBatched: Boolean,
                     val deliveryAllowed: Boolean,
                     val arrivalTimeRestriction: Int?,
                     val expressDelivery: Boolean,
                     val asapPickup: Boolean,
                     val pickupTime: LocalDateTime,
                     val pickupTimePrefix: String?,
                     val pickupTimeDisplayed: Boolean,
                     val pickupTimeZone: ZoneId,
                     val pickupAddress: Address,
                     val asapDelivery: Boolean,
                     val deliveryTime: LocalDateTime,
                     val deliveryTimePrefix: String?,
                     val deliveryTimeDisplayed: Boolean,
                     val deliveryTimeZone: ZoneId,
                     val deliveryAddress: Address,
                     val expiry: ZonedDateTime?,
                     val recurrent: Boolean,
                     val recurrentDisplay: String?,
                     val stopCount: Int,
                     val distanceMiles: Double,
                     val estimatedDuration: Int,
                     val payout: Double,
                     val payoutMethod: PayoutMethod,
                     val tip: Double,
                     val tipOrigin: TipOrigin
) : BaseOrderItem()
