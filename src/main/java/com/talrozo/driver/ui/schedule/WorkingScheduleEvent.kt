/*
 * Lists the events the working-schedule screen reacts to after saving.
 */
package com.talrozo.driver.ui.schedule

enum class WorkingScheduleEvent {
    UPDATE_SUCCESS
}
