/*
 * Value holder pairing a name and enabled flag with two integers.
 */
package com.talrozo.driver.models

data class Qualification(
    val name: String,
    val enabled: Boolean,
    val key: Int,
    val index: Int
)
