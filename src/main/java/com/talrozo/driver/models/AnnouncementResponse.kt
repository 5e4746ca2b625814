/*
 * Bundles announcements and driver agreements with account-level flags, a token and a
 * blocked-account message.
 */
package com.talrozo.driver.models

data class AnnouncementResponse(
        val announcements: List<Announcement>,
        val agreements: List<DriverAgreement>,
        val shouldUpdatePushToken: Boolean,
        val shopperArea: Boolean = false,
        val dranebexToken: String,
        val isBlockedAccount: Boolean,
        val blockedAccountMessage: String
)
