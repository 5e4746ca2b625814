/*
 * Lets any Context build and show an announcement dialog in one call, passing both callbacks
 * through unchanged.
 */
@file:JvmName("AnnouncementDialogKt")

package com.talrozo.driver.ui.dialogs.announcements

import android.content.Context
import com.talrozo.driver.models.Announcement

fun Context.showAnnouncementDialog(
    announcement: Announcement,
    onButton: (AnnouncementButtonViewModel) -> Unit,
    onDismiss: () -> Unit
) {
    AnnouncementDialog(this, announcement, onButton, onDismiss).show()
}
