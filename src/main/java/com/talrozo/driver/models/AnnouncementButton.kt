/*
 * Describes an announcement button: label, type, and both url and event strings.
 */
package com.talrozo.driver.models

data class AnnouncementButton(
        val type: AnnouncementButtonType,
        val label: String,
        val url: String,
        val event: String
)
