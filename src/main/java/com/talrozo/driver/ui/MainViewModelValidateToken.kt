/*
 * Checks the saved session with the user service and picks the main screen's next step from the
 * account status. Each status emits one main event, and registered or activated accounts also
 * subscribe handlers, on the main thread, that are kept in disposables. initComplete is false
 * while the check runs and true afterwards, and refreshOrders runs after every branch.
 */
package com.talrozo.driver.ui

import com.talrozo.driver.models.AccountStatus
import com.talrozo.driver.util.mainThread
import kotlinx.coroutines.rx2.await

suspend fun MainViewModel.validateToken() {
    initComplete = false

    // Suspends until the Rx source answers; if it fails, the error is thrown here, so initComplete
    // stays false and refreshOrders is skipped.
    val info = userService.validateToken().await()

    hasServiceArea = info.hasServiceArea

    when (info.status) {
        // Finish registration
        AccountStatus.ACCOUNT_CREATED -> emit(MainEvent.ACCOUNT_NOT_COMPLETE)

        // Invalid token
        AccountStatus.ACCOUNT_NOT_VALID -> emit(MainEvent.INVALID_SESSION)

        // Wait for activation
        AccountStatus.REGISTRATION_COMPLETED -> {
            // Home page
            emit(MainEvent.INIT_COMPLETE)

            // Listen for status change
            accountActivationPending = true

            // Accounts awaiting activation get only the registration handler; payment updates are
            // subscribed only once the account is activated.
            disposables += mainThread(userService.getOrCreateAccountRelay())
                .subscribe(registrationRelayHandler())
        }
        // Home page
        AccountStatus.ACCOUNT_ACTIVATED -> {
            // Home page
            emit(MainEvent.INIT_COMPLETE)

            // Listen for account updates
            disposables += mainThread(userService.getOrCreateAccountRelay())
                .subscribe(activatedRelayHandler())

            // Listen for payment updates
            disposables += mainThread(userService.getPaymentStateSubject())
                .subscribe(paymentStateHandler())
        }
        AccountStatus.BLOCKED -> {
            userService.logout()
            emit(MainEvent.ACCOUNT_BLOCKED)
        }
        else -> {
            emit(MainEvent.INVALID_SESSION)
        }
    }

    initComplete = true

    refreshOrders()
}
