/*
 * Runs phone confirmation. It draws a four-digit code, keeps it in code and sends it by SMS.
 * savePhoneNumber then stores the number, registers the account, adds its address and emits
 * ACCOUNT_CREATED.
 */
package com.talrozo.driver.ui.auth.register

import com.talrozo.driver.services.RegisterService
import com.talrozo.driver.services.TwilioService
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.util.mainThread

import java.security.SecureRandom

import kotlinx.coroutines.rx2.await

class PhoneConfirmationViewModel(
    private val registerService: RegisterService,
    private val twilioService: TwilioService,
) : BaseViewModel<PhoneConfirmationEvent>() {
    var hasServiceArea: Boolean = true
        private set

    var code = 0

    fun sendVerificationSms(prefix: String, phoneNumber: String) {
        execManaged {
            // Any earlier code is overwritten before sending, so only the latest SMS value is
            // kept.
            code = (1000..9999).random()
            twilioService.sendSmsCodeVerification(code, prefix, phoneNumber).mainThread().await()
        }
    }

    fun savePhoneNumber(phoneNumber: String) {
        execManaged {
            registerService.savePhoneNumber(phoneNumber)
            val response = registerService.register().await()
            registerService.addAccountAddress().await()
            // The flag is set before the event is emitted so that the handler reads the value from
            // this registration.
            hasServiceArea = response.hasServiceArea
            emit(PhoneConfirmationEvent.ACCOUNT_CREATED)
        }
    }
}

/**
 * The range end is included: for 1000..9999, nextInt(9000) gives 0..8999, and adding 1000 gives
 * 1000..9999.
 */
fun IntRange.random() =
    SecureRandom().nextInt((endInclusive + 1) - start) + start
