/*
 * Describes a point address by a string id, its text, and latitude and longitude as doubles.
 */
package com.talrozo.driver.models

data class Address(
    val id: String,
    val address: String,
    val lat: Double,
    val lng: Double
)
