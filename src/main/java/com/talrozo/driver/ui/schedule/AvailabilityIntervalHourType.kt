/*
 * Names the four editable bounds of a day's two availability intervals.
 */
package com.talrozo.driver.ui.schedule

enum class AvailabilityIntervalHourType {
    FIRST_INTERVAL_START_TIME,
    FIRST_INTERVAL_END_TIME,
    SECOND_INTERVAL_START_TIME,
    SECOND_INTERVAL_END_TIME
}
