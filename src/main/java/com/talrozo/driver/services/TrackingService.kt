package com.talrozo.driver.services

/**
 * The value is in seconds, as the name says.
 */
private const val HIGH_FREQUENCY_INTERVAL_SEC = 30L
/**
 * Changing either key orphans values saved under the old name.
 */
private const val KEY_MARKED_ORDERS = "marked_orders"
private const val KEY_ACTIVE_FENCES = "active_fences"
