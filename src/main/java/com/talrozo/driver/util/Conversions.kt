package com.talrozo.driver.util

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/**
 * True when the fix has a position, i.e. latitude or longitude is not 0.
 */
fun Location.isNotEmpty(): Boolean = latitude != 0.0 || longitude != 0.0

fun Location.toLatLng(): LatLng = LatLng(latitude, longitude)

/**
 * Seconds to whole milliseconds.
 */
fun Double.toMilliseconds(): Long = (this * 1000).toLong()
