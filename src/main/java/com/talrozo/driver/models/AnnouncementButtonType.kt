/*
 * Button kinds, named after AnnouncementButton's url and event fields.
 */
package com.talrozo.driver.models

enum class AnnouncementButtonType {
    URL, EVENT
}
