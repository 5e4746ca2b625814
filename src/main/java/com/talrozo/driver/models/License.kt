/*
 * Immutable driver license record with a ThreeTen LocalDate expiration and an optional picture
 * string.
 */
package com.talrozo.driver.models

import org.threeten.bp.LocalDate

data class License(
    val number: String,
    val expiration: LocalDate,
    val state: String,
    val picture: String?
)
