/*
 * Label text and colours stored as strings, each defaulting to empty.
 */
package com.talrozo.driver.models

data class LabelType(
    val text: String = "",
    val textColor: String = "",
    val backgroundColor: String = ""
)
