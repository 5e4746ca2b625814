/*
 * When invoked, reports a fixed "dismiss" event for this announcement through the activity's view
 * model.
 */
package com.talrozo.driver.ui

import com.talrozo.driver.models.Announcement

class DismissAnnouncementAction(private val announcement: Announcement, private val mainActivity: MainActivity) : () -> Unit {
    override fun invoke() = mainActivity.viewModel.sendAnnouncementEvent(announcement.id, "dismiss")
}
