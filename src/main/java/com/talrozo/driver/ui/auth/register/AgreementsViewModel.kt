/*
 * Exposes the first and last name stored in RegisterService and emits AGREEMENTS_SENT when the
 * agreements form is submitted.
 */
package com.talrozo.driver.ui.auth.register

import com.talrozo.driver.services.RegisterService
import com.talrozo.driver.ui.base.BaseViewModel

class AgreementsViewModel(
    private val registerService: RegisterService
) : BaseViewModel<AgreementsEvent>() {

    var firstName: String? = null
    var lastName: String? = null

    /**
     * Read once at creation; later changes in RegisterService do not reach these fields.
     */
    init {
        firstName = registerService.firstName
        lastName = registerService.lastName
    }

    fun setUserRole(
        accountRole: Int,
        firstName: String,
        lastName: String,
        date: String,
        receiveReport: String
    ) {
        // The event is emitted inside execManaged rather than directly.
        execManaged {
            emit(AgreementsEvent.AGREEMENTS_SENT)
        }
    }
}
