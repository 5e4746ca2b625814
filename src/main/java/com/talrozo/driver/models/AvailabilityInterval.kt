/*
 * A time-of-day span as ThreeTenBP LocalTime start and end, with no date.
 */
package com.talrozo.driver.models

import org.threeten.bp.LocalTime

data class AvailabilityInterval(val startTime: LocalTime, val endTime: LocalTime)
