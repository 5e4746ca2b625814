/*
 * View model for a phone-edit screen that exposes the account's phone as a bindable field and
 * reports each outcome as an AccountEditPhoneEvent. Construction starts loading the phone from the
 * user service's account relay. verifyPassword, sendVerificationSms and updatePhone each run one
 * backend call and emit a success event. verifyPassword tracks its call through the shared working
 * state. sendVerificationSms stores the generated number in the public code field before sending
 * it by SMS.
 */
package com.talrozo.driver.ui.account

import androidx.databinding.Bindable

import com.talrozo.driver.BR
import com.talrozo.driver.api.ApiException
import com.talrozo.driver.services.TwilioService
import com.talrozo.driver.services.UserInfo
import com.talrozo.driver.services.UserService
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.util.doOnce
import com.talrozo.driver.util.mainThread

import kotlinx.coroutines.rx2.await

import net.zenvevik.core.binding.notifyChange
import net.zenvevik.core.util.LOG

import java.security.SecureRandom

class AccountEditPhoneViewModel(private val userService: UserService, private val twilioService: TwilioService) : BaseViewModel<AccountEditPhoneEvent>() {

    // second argument is the data binding field id
    @get:Bindable
    var phone by notifyChange("", BR.phone)
        private set

    @get:Bindable
    var phoneChanged by notifyChange(false, BR.phoneChanged)

    init {
        loadPhone()
    }

    private fun loadPhone() {
        val job = state.startLoading()
        disposables += userService.getOrCreateAccountRelay()
            .mainThread()
            .doOnce { state.doneLoading(job) }
            .subscribe { userState ->
                when (userState) {
                    is UserInfo -> {
                        val account = userState.account
                        phone = account.phone
                        emit(AccountEditPhoneEvent.PHONE_LOADED)
                    }
                    else -> {}
                }
            }
    }

    fun verifyPassword(password: String) {
        val job = state.startWorking()
        disposables += userService.verifyPassword(password)
            .mainThread()
            .doFinally {
                state.doneWorking(job)
            }
            .subscribe({
                emit(AccountEditPhoneEvent.VERIFY_PASSWORD_SUCCESS)
            }, {
                // An ApiException becomes its own event, while any other error goes through
                // emitError; both kinds are logged.
                if (it is ApiException) {
                    emit(AccountEditPhoneEvent.VERIFY_PASSWORD_ERROR)
                } else {
                    emitError(it)
                }
                LOG.e(it.message.toString(), it)
            })
    }

    /**
     * Holds the last number generated by sendVerificationSms and stays 0 until that runs.
     */
    var code: Int = 0

    fun sendVerificationSms(prefix: String, phoneNumber: String) {
        execManaged {
            // nextInt(9000) gives 0 to 8999, so the code is always four digits, from 1000 to 9999.
            code = 1000 + SecureRandom().nextInt(9000)
            twilioService.sendSmsCodeVerification(code, prefix, phoneNumber).mainThread().await()
            // Reached only if the SMS call completes without throwing.
            emit(AccountEditPhoneEvent.VERIFY_CODE_SENT)
        }
    }

    fun updatePhone(phone: String) {
        execManaged {
            userService.updatePhone(phone).await()
            // The flag is cleared only after the update call returns without an exception.
            phoneChanged = false
            emit(AccountEditPhoneEvent.UPDATE_PHONE_SUCCESS)
        }
    }
}
