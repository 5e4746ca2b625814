/*
 * Holds one announcement's text, image, feature list and buttons, plus whether it may be
 * dismissed.
 */
package com.talrozo.driver.models

data class Announcement(
        val id: String,
        val image: String,
        val dismissible: Boolean,
        val dismissLabel: String?,
        val title: String,
        val message: String,
        val features: List<String>,
        val buttons: List<AnnouncementButton>
)
