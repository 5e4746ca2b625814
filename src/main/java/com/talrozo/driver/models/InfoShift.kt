/*
 * Shift details held entirely as strings; payout, type and jobId default to empty strings.
 */
package com.talrozo.driver.models

data class InfoShift(
    val id: String,
    val residence: String,
    val address: String,
    val date: String,
    val time: String,
    val day: String,
    val payout: String = "",
    val type: String = "",
    val jobId: String = ""
)
