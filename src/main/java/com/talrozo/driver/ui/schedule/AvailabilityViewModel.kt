/*
 * Presents one day's availability as a list item. It holds the capitalized day label, an active
 * flag, an all-day switch and two editable interval items. A preview string is derived from these
 * for display: either the all-day label or both ranges on two lines.
 */
package com.talrozo.driver.ui.schedule

import android.content.Context
import androidx.databinding.Bindable
import com.talrozo.driver.BR
import com.talrozo.driver.R
import com.talrozo.driver.models.Availability
import net.zenvevik.base.ItemViewModel
import net.zenvevik.core.binding.notifyChange

data class AvailabilityViewModel(val context: Context, val availability: Availability) :
    ItemViewModel() {

    /**
     * capitalize upper-cases only the first character, so "monday" becomes "Monday".
     */
    val day: String = availability.day.capitalize()
    var active: Boolean = availability.active

    @get:Bindable
    var allDay: Boolean by notifyChange(availability.allDay, BR.allDay, BR.preview)

    val firstInterval = AvailabilityIntervalViewModel(availability.firstInterval)
    val secondInterval = AvailabilityIntervalViewModel(availability.secondInterval)

    @get:Bindable
    val preview: String
        get() = if (allDay) {
            context.getString(R.string.working_schedule_all_day)
        } else {
            "${firstInterval.startTimeString} - ${firstInterval.endTimeString}" +
                    "\n" +
                    "${secondInterval.startTimeString} - ${secondInterval.endTimeString}"
        }
}
