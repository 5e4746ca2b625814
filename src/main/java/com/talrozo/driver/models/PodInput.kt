/*
 * Plain value holder for two photos sent as encoded strings, plus location text, optional notes
 * and address, ids, coordinates and a timestamp.
 */
package com.talrozo.driver.models

data class PodInput(
    val encodedPackagePhoto: String,
    val encodedHouseNumberPhoto: String,
    val podLocation: String,
    val podLocationNotes: String?,
    val driverId: String,
    val orderId: String,
    val clientId: Int,
    val internalId: String,
    val addressId : String?,
    val lat: Double,
    val lng: Double,
    val timestamp: String
)
