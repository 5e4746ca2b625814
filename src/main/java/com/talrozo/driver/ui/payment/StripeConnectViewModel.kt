/*
 * Holds the Stripe connect screen's state. On creation it subscribes to the user's account relay,
 * records the account status and emits the payment URL to load. On request it reloads the account
 * and emits UserReloaded.
 */
package com.talrozo.driver.ui.payment

import com.talrozo.driver.models.AccountStatus
import com.talrozo.driver.services.UserInfo
import com.talrozo.driver.services.UserService
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.util.doOnce
import com.talrozo.driver.util.mainThread

import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class StripeConnectViewModel(private val userService: UserService) : BaseViewModel<StripeConnectEvent>() {

    /**
     * This runs before accountStatus is initialized below, because Kotlin applies initializers and
     * init blocks in declaration order.
     */
    init {
        loadStripeUrl()
    }

    var accountStatus = AccountStatus.REGISTRATION_COMPLETED

    private fun loadStripeUrl() {
        val id = state.startLoading()
        disposables += userService.getOrCreateAccountRelay()
                .mainThread()
                .doOnce {
                    state.doneLoading(id)
                }
                .subscribe { userState ->
                    if (userState is UserInfo) {
                        accountStatus = userState.account.accountStatus
                        emit(StripeConnectEvent.StripeUrlLoaded(userState.account.driver.payment.url))
                    }
                }
    }

    fun reloadAccount() {
        launch {
            // If the reload fails, await throws and UserReloaded is never emitted.
            userService.reloadAccount().await()
            emit(StripeConnectEvent.UserReloaded)
        }
    }
}
