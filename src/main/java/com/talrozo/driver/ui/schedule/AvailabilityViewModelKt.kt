/*
 * Shares one 12-hour formatter for interval times, so 14:05 renders as 02:05 PM.
 */
@file:JvmName("AvailabilityViewModelKt")

package com.talrozo.driver.ui.schedule

import org.threeten.bp.format.DateTimeFormatter

internal val localTimeFormatter = DateTimeFormatter.ofPattern("hh:mm a")
