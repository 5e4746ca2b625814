/*
 * Stores each payment state on the view model, then emits ACCOUNT_PAYMENT.
 */
package com.talrozo.driver.ui

import com.talrozo.driver.models.PaymentMethodState

import io.reactivex.functions.Consumer

internal class ValidateTokenPaymentConsumer(private val viewModel: MainViewModel) : Consumer<PaymentMethodState> {
    override fun accept(stripeState: PaymentMethodState) {
        viewModel.stripeConnectionState = stripeState
        // Emitting after the store lets handlers read the new state.
        viewModel.emit(MainEvent.ACCOUNT_PAYMENT)
    }

}
