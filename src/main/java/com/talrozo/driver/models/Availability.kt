/*
 * One day's availability: two time intervals plus active and all-day flags.
 */
package com.talrozo.driver.models

data class Availability(val day: String, val firstInterval: AvailabilityInterval, val secondInterval: AvailabilityInterval, val active: Boolean, val allDay: Boolean)
