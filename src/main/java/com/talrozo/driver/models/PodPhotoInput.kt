/*
 * Matches the photo-string input, but holds photo URLs instead, lacks driverId, allows null
 * clientId, and stores coordinates as lat and lgn.
 */
package com.talrozo.driver.models

data class PodPhotoInput(
    val podPackageUrl: String,
    val podHouseNumberUrl: String,
    val podLocation: String,
    val podLocationNotes: String?,
    val orderId: String,
    val clientId: Int?,
    val internalId: String,
    val addressId : String?,
    val lat: Double,
    val lgn: Double,
    val timestamp: String
)
