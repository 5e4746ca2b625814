/*
 * Holds one stop of a delivery order: where it is, when it is due and in which time zone, and
 * which proofs the driver must collect there. The one derived value, whether packages must be
 * scanned, is set when the object is built.
 */
package com.talrozo.driver.models

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * As a data class, equals, hashCode and copy use only the constructor parameters, so the flag in
 * the body plays no part in equality.
 */
@Suppress("PropertyName")
data class OrderPoint(
        val type: PointType,
        val checked: Boolean,
        val address: Address,
        val latitude: Double?,
        val longitude: Double?,
        val asapDelivery: Boolean,
        val deliveryTime: LocalDateTime,
        val deliveryTimeZone: ZoneId,
        val updatedDeliveryTime: LocalDateTime?,
        val arrivalTimeRestriction: Int?,
        val timePrefix: String?,
        val timeDisplayed: Boolean,
        val waitTime: LocalDateTime?,
        val parkingSpot: ParkingSpot?,
        val packageScanEnabled: Boolean,
        val requireSignature: Boolean,
        val requireIdScan: Boolean,
        val requiredMinimumAge: Int?,
        val requirePhotoProof: Boolean,
        val requirePinCode: Boolean,
        val pinCodeAttempts: Int,
        val inStorePickup: Boolean,
        val locationName: String?,
        val userNote: String?,
        val customerNotes: String?,
        val packageTypes: List<String>,
        val arrived: Boolean,
        val delayed: Boolean,
        val canFail: Boolean,
        val clientName: String?,
        val hasClientPhone: Boolean,
        var packageCodes: List<PackageCode>) {
    /**
     * Set once at construction and true only when scanning is enabled and at least one package
     * code exists; for example, enabled with an empty list gives false. Reassigning packageCodes
     * later leaves it unchanged, but copy works it out again.
     */
    val requirePackageScan: Boolean = packageScanEnabled && packageCodes.run { isNotEmpty() }
}
