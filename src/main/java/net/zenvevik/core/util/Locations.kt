package net.zenvevik.core.util

import android.location.Location

/**
 * A location at the given coordinates (with no provider).
 */
fun locationFor(latitude: Double, longitude: Double): Location =
    Location("").apply {
        this.latitude = latitude
        this.longitude = longitude
    }

/**
 * The location at this latitude and [longitude].
 */
@JvmName("locationAt")
fun Double.locationFor(longitude: Double): Location = locationFor(this, longitude)

/**
 * False for the empty location (0, 0) that stands for "no location yet".
 */
fun Location.isNotEmpty(): Boolean = latitude != 0.0 || longitude != 0.0
