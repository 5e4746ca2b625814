/*
 * Loads availability entries from the user service's account relay when constructed and exposes
 * them as bindable AvailabilityViewModel items. updateAvailability turns the edited items back
 * into Availability models and sends them to the service. Each request holds a token from state
 * between its start and done calls. Success clears optionsChanged and emits UPDATE_SUCCESS, and
 * failures are emitted as errors.
 */
package com.talrozo.driver.ui.schedule

import android.content.Context

import androidx.databinding.Bindable

import com.talrozo.driver.BR
import com.talrozo.driver.models.Availability
import com.talrozo.driver.models.AvailabilityInterval
import com.talrozo.driver.services.UserInfo
import com.talrozo.driver.services.UserService
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.util.doOnce
import com.talrozo.driver.util.mainThread

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import net.zenvevik.core.binding.notifyChange
import net.zenvevik.core.util.LOG

class WorkingScheduleViewModel(
        private val context: Context,
        private val userService: UserService
) : BaseViewModel<WorkingScheduleEvent>() {
    // second argument is the data binding field id notified on change
    @get:Bindable
    var optionsChanged: Boolean by notifyChange(false, BR.optionsChanged)

    @get:Bindable var availability: List<AvailabilityViewModel> by notifyChange(emptyList(), 17)

    init {
        loadAvailability()
    }

    private fun loadAvailability() {
        // The token pairs this startLoading with the doneLoading call in doOnce below.
        val token = state.startLoading()
        disposables += userService.getOrCreateAccountRelay()
                .mainThread()
                .doOnce { state.doneLoading(token) }
                .subscribe(Consumer {
                    // Only UserInfo values replace the list. Any other value the relay emits
                    // leaves the current availability unchanged.
                    if (it is UserInfo) {
                        this.availability = it.account.availability.map { AvailabilityViewModel(context, it) }
                    }
                })
    }

    fun updateAvailability() {
        val availability = this.availability.map {
            // The day is sent in lower case, and both intervals are rebuilt from each item's start
            // and end times.
            Availability(
                    day = it.day.toLowerCase(),
                    active = it.active,
                    allDay = it.allDay,
                    firstInterval = AvailabilityInterval(it.firstInterval.startTime, it.firstInterval.endTime),
                    secondInterval = AvailabilityInterval(it.secondInterval.startTime, it.secondInterval.endTime))
        }

        val token = state.startWorking()
        disposables += userService.updateAvailability(availability)
                .mainThread()
                .doFinally { state.doneWorking(token) }
                .subscribe(
                        Action {
                            // Clearing the flag after a save tells bound views that nothing is
                            // left unsaved.
                            this.optionsChanged = false
                            emit(WorkingScheduleEvent.UPDATE_SUCCESS)
                        },
                        Consumer {
                            // The error goes to observers through emitError and is also logged.
                            emitError(it)
                            LOG e it
                        }
                )
    }
}
