/*
 * Holds a driver's account profile as one immutable value, joining contact fields with nested
 * address, driver, area, status, availability and vehicle records.
 */
package com.talrozo.driver.models

data class Account(
    val id: Long,
    val picture: String?,
    val address: AccountAddress,
    val email: String,
    val firstName: String,
    val lastName: String,
    val phone: String,
    val driver: Driver,
    val area: Area,
    val accountStatus: AccountStatus,
    val availability: List<Availability>,
    val vehicleDetails: List<VehicleDetails>
) {
    /**
     * Built once when the object is created and declared in the body, so equals, hashCode,
     * toString and copy ignore it.
     */
    val fullName = "$firstName $lastName"
}
