/*
 * Handles a tap on an announcement button, opening the link for URL buttons and then reporting the
 * button's event.
 */
package com.talrozo.driver.ui

import com.talrozo.driver.models.Announcement
import com.talrozo.driver.models.AnnouncementButtonType
import com.talrozo.driver.ui.dialogs.announcements.AnnouncementButtonViewModel
import net.zenvevik.core.util.browse

class AnnouncementButtonAction(
    private val announcement: Announcement,
    private val mainActivity: MainActivity
    ) : (AnnouncementButtonViewModel) -> Unit {
    override fun invoke(button: AnnouncementButtonViewModel) {
        if (button.type == AnnouncementButtonType.URL) {
            mainActivity.browse(button.url)
        }
        // Reached for every button type, so URL buttons report their event too.
        mainActivity.viewModel.sendAnnouncementEvent(announcement.id, button.event)
    }
}
