/*
 * Enumerates the three values a ParkingSpot's type field can take.
 */
package com.talrozo.driver.models

enum class ParkingSpotType {
    SINGLE,
    MIXED_LETTER_NUMBER,
    MIXED_NUMBER_LETTER
}
