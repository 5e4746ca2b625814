/*
 * Same field names as LabelType, but both colours are Int values.
 */
package com.talrozo.driver.models

data class LabelTypeViewModel(
    val text: String,
    val textColor: Int,
    val backgroundColor: Int
)
