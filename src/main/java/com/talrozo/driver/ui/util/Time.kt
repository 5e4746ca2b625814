/*
 * Date and time formatting helpers built on threetenbp; ZoneId.now reads the current time from
 * kronosClock.
 */
package com.talrozo.driver.ui.util

import com.talrozo.driver.kronosClock
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

fun LocalDateTime.formatTime(): String {
    return this.format(timeFormatter)
}

private val tomorrowFormatter = DateTimeFormatter.ofPattern("'Tomorrow', MMM dd,")

private val dateFormatter = DateTimeFormatter.ofPattern("EEEE, MMM dd,")

private val timeFormatter = DateTimeFormatter.ofPattern("h:mm a")

/**
 * Today gives an empty date prefix, tomorrow gives "Tomorrow, Mar 05," and any other day the
 * weekday form; the time is wrapped in HTML bold tags, so today yields " <b>3:05 PM</b>".
 */
fun LocalDateTime.formatDate(zoneId: ZoneId): String {
    val date = when {
        this.toLocalDate() == ZonedDateTime.now(zoneId).toLocalDate() -> ""
        this.toLocalDate() == ZonedDateTime.now(zoneId).toLocalDate().plusDays(1) -> this.format(tomorrowFormatter)
        else -> this.format(dateFormatter)
    }
    return date + " <b>" + this.format(timeFormatter) + "</b>"
}

fun ZonedDateTime.timeRemaining(anchorDate: ZonedDateTime = ZonedDateTime.now()): String {
    val duration = Duration.between(anchorDate, this)
    // A zero duration is not negative and gives "in 0m"; 93784 seconds splits into 1 day, 2 hours
    // and 3 minutes, printing "in 1d, 2h and 3m", with leftover seconds dropped.
    return when {
        duration.isNegative -> "overdue"
        duration.seconds / 86400 != 0L -> String.format("in %dd, %dh and %dm", duration.seconds / 86400, (duration.seconds % 86400) / 3600, (duration.seconds % 3600) / 60)
        (duration.seconds % 86400) / 3600 != 0L -> String.format("in %dh and %dm", (duration.seconds % 86400) / 3600, (duration.seconds % 3600) / 60)
        else -> String.format("in %dm", (duration.seconds % 3600) / 60)
    }
}

fun ZoneId.now(): ZonedDateTime {
    return ZonedDateTime.ofInstant(Instant.ofEpochMilli(kronosClock.getCurrentTimeMs()), this)
}
