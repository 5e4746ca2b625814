/*
 * Wraps one availability interval as an editable list item. It holds a start and an end time and
 * exposes each one as 12-hour text for data binding.
 */
package com.talrozo.driver.ui.schedule

import androidx.databinding.Bindable
import com.talrozo.driver.BR
import com.talrozo.driver.models.AvailabilityInterval
import net.zenvevik.base.ItemViewModel
import net.zenvevik.core.binding.notifyChange
import org.threeten.bp.LocalTime

data class AvailabilityIntervalViewModel(val availabilityInterval: AvailabilityInterval) :
    ItemViewModel() {

    /**
     * Assigning a new time notifies startTimeString rather than startTime, so bound views refresh
     * the formatted text.
     */
    var startTime: LocalTime by notifyChange(availabilityInterval.startTime, BR.startTimeString)

    var endTime: LocalTime by notifyChange(availabilityInterval.endTime, BR.endTimeString)

    /**
     * For example, 14:05 gives 02:05 PM through the shared "hh:mm a" formatter in an English
     * locale.
     */
    @get:Bindable
    val startTimeString: String
        get() = localTimeFormatter.format(startTime)

    @get:Bindable
    val endTimeString: String
        get() = localTimeFormatter.format(endTime)
}
