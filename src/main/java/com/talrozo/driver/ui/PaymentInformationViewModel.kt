/*
 * View model for the payment information screen; its logout passes the call directly to the user
 * service.
 */
package com.talrozo.driver.ui

import com.talrozo.driver.services.UserService
import com.talrozo.driver.ui.base.BaseViewModel

class PaymentInformationViewModel(private val userService: UserService) :
        BaseViewModel<PaymentInformationEvent>() {

    fun logout() {
        userService.logout()
    }
}
