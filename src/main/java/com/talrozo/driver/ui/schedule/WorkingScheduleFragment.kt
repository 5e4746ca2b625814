/*
 * Drives the working-schedule screen. It wires up the toolbar and save button, tracks which day is
 * expanded, and turns taps on a day's item into edits of that AvailabilityViewModel. Each edit
 * that changes the schedule sets the view model's optionsChanged flag. Saving shows a loader tied
 * to the view model and calls updateAvailability, and a later UPDATE_SUCCESS event shows a toast.
 * Time picks go through a 12-hour TimePickerDialog, whose callback writes the picked bound and may
 * move the opposite bound so the interval stays ordered.
 */
package com.talrozo.driver.ui.schedule

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import androidx.databinding.Bindable
import com.talrozo.driver.BR
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentWorkingScheduleBinding
import com.talrozo.driver.ui.getNavDelegate
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.ui.dialogs.showLoaderFor
import net.zenvevik.core.binding.notifyChange
import net.zenvevik.core.dialogs.toast
import org.threeten.bp.LocalTime

class WorkingScheduleFragment :
    BaseFragment<FragmentWorkingScheduleBinding, WorkingScheduleViewModel>() {

    override val layoutId: Int = R.layout.fragment_working_schedule

    /**
     * Holds the day label of the expanded item, or null when none is expanded. Only focusDay
     * changes it, and each change notifies BR.focusedDay.
     */
    @get:Bindable
    var focusedDay: String? by notifyChange(null, BR.focusedDay)
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isAdded guards getString and toast, which need the fragment attached. Each event is cast
        // to WorkingScheduleEvent, whose only value is UPDATE_SUCCESS.
        viewModel.addEventHandler(this) {
            if (isAdded) {
                when (it as WorkingScheduleEvent) {
                    WorkingScheduleEvent.UPDATE_SUCCESS -> {
                        toast(getString(R.string.changes_saved_success))
                    }
                }
            }
        }
        binding.toolbar.setNavigationOnClickListener { getNavDelegate()?.openMenu() }
        binding.btnSave.setOnClickListener { onSaveClicked() }
    }

    private fun onSaveClicked() {
        // The loader is attached before the request starts, so it covers the whole update.
        requireContext().showLoaderFor(viewModel)
        viewModel.updateAvailability()
    }

    fun focusDay(item: AvailabilityViewModel) {
        // Tapping the expanded day again collapses it, and tapping another day moves focus there.
        // At most one day is expanded at a time.
        focusedDay = if (focusedDay == item.day) null else item.day
    }

    fun onChangeActiveStateClicked(item: AvailabilityViewModel) {
        // active is flipped directly. Unlike allDay, it is a plain property that sends no change
        // notification.
        item.active = !item.active
        viewModel.optionsChanged = true
    }

    fun onAllDayClicked(item: AvailabilityViewModel) {
        // optionsChanged is set only when the mode really flips from custom times to all day.
        // Repeated taps leave it as it is, and nothing here resets it to false.
        if (!item.allDay) {
            viewModel.optionsChanged = true
        }
        item.allDay = true
    }

    fun onCustomTimeClicked(item: AvailabilityViewModel) {
        // The flag is set only on a real flip from all day to custom times.
        if (item.allDay) {
            viewModel.optionsChanged = true
        }
        item.allDay = false
    }

    fun onPickTimeClicked(item: AvailabilityViewModel, type: AvailabilityIntervalHourType) {
        // The chosen bound's current value seeds the dialog, so it opens on the existing time.
        val time = when (type) {
            AvailabilityIntervalHourType.FIRST_INTERVAL_START_TIME -> item.firstInterval.startTime
            AvailabilityIntervalHourType.FIRST_INTERVAL_END_TIME -> item.firstInterval.endTime
            AvailabilityIntervalHourType.SECOND_INTERVAL_START_TIME -> item.secondInterval.startTime
            AvailabilityIntervalHourType.SECOND_INTERVAL_END_TIME -> item.secondInterval.endTime
        }

        // The final false argument opens the picker in 12-hour mode, which matches the "hh:mm a"
        // text shown in the list.
        TimePickerDialog(requireContext(),
            { _, hour, minute ->
                val pickedTime = LocalTime.of(hour, minute)
                // Keep the interval ordered by nudging the opposite bound by one minute
                when (type) {
                    AvailabilityIntervalHourType.FIRST_INTERVAL_START_TIME -> {
                        item.firstInterval.startTime = pickedTime
                        // Equal bounds are kept; only a strictly earlier end moves, e.g. start
                        // 10:30 with end 10:00 gives end 10:31. LocalTime wraps, so start 23:59
                        // keeps an equal end of 23:59.
                        if (item.firstInterval.endTime.isBefore(pickedTime)) {
                            item.firstInterval.endTime = maxOf(pickedTime, pickedTime.plusMinutes(1))
                        }
                    }
                    AvailabilityIntervalHourType.FIRST_INTERVAL_END_TIME -> {
                        item.firstInterval.endTime = pickedTime
                        // A start equal to the new end is kept. For example, picking end 10:00
                        // while start is 10:30 moves start to 09:59.
                        if (item.firstInterval.startTime.isAfter(pickedTime)) {
                            item.firstInterval.startTime = pickedTime.minusMinutes(1)
                        }
                    }
                    AvailabilityIntervalHourType.SECOND_INTERVAL_START_TIME -> {
                        item.secondInterval.startTime = pickedTime
                        // Applies the same rule as the first interval's start, here to the second
                        // interval.
                        if (item.secondInterval.endTime.isBefore(pickedTime)) {
                            item.secondInterval.endTime = maxOf(pickedTime, pickedTime.plusMinutes(1))
                        }
                    }
                    AvailabilityIntervalHourType.SECOND_INTERVAL_END_TIME -> {
                        item.secondInterval.endTime = pickedTime
                        // Mirrors the first interval's end rule. For example, end 17:00 with start
                        // 17:15 moves start to 16:59.
                        if (item.secondInterval.startTime.isAfter(pickedTime)) {
                            item.secondInterval.startTime = pickedTime.minusMinutes(1)
                        }
                    }
                }
            },
            time.hour,
            time.minute,
            false
        ).show()
    }
}
