package net.zenvevik.core.util

/**
 * A unit of distance, by its length in meters.
 */
enum class DistanceUnit(private val meters: Float) {
    MILES(1609.344f);

    /**
     * [value] of this unit in meters.
     */
    fun toMeters(value: Float): Float = value * meters
}
