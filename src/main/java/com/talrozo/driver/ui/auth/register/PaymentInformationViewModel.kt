package com.talrozo.driver.ui.auth.register

import com.talrozo.driver.services.RegisterService
import com.talrozo.driver.ui.base.BaseViewModel

/**
 * View model for the payment information screen; it holds a RegisterService but defines no
 * behaviour of its own.
 */
class PaymentInformationViewModel(private val registerService: RegisterService) : BaseViewModel<PaymentInformationViewModel>() {
}
