/*
 * Describes a parking spot by source, layout type and maximum spot count.
 */
package com.talrozo.driver.models

data class ParkingSpot(
        val source: String,
        val type: ParkingSpotType,
        val maxSpots: Int
)
