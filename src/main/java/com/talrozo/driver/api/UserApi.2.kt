package com.talrozo.driver.api

import java.util.Locale

import org.threeten.bp.format.DateTimeFormatter

/**
 * Optional sections accept "9:05 PM", "09:05 PM" or "21:05:00"; Locale.US fixes AM/PM text.
 */
internal val localTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("[h:mm a][hh:mm a][HH:mm:ss]", Locale.US)
/**
 * Always formats a two-digit hour with AM/PM, e.g. "09:05 PM".
 */
internal val availabilityTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("hh:mm a", Locale.US)
