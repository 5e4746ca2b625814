/*
 * Copies an announcement button's label, type, url and event into read-only values, and the dialog
 * wraps each button this way.
 */
package com.talrozo.driver.ui.dialogs.announcements

import com.talrozo.driver.models.AnnouncementButton

class AnnouncementButtonViewModel(announcementButton: AnnouncementButton) {

    val text = announcementButton.label
    val type = announcementButton.type
    val url = announcementButton.url
    val event = announcementButton.event
}
