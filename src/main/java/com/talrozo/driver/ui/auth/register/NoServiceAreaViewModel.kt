/*
 * Logs the user out as a background job whose progress is tracked in the view model's working
 * state.
 */
package com.talrozo.driver.ui.auth.register

import com.talrozo.driver.services.UserService
import com.talrozo.driver.ui.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NoServiceAreaViewModel(private val userService: UserService) : BaseViewModel<Unit>() {

    fun logout() {
        launch {
            // The work id from startWorking is passed back to doneWorking in both the success and
            // failure branches.
            val workId = state.startWorking()
            delay(500)
            try {
                userService.logout()
                state.doneWorking(workId)
            } catch (ex: Exception) {
                state.doneWorking(workId)
            }
        }
    }
}
