/*
 * Forwards an SMS verification code, phone prefix and number to TwilioApi, subscribed on the IO
 * scheduler; nothing is stored.
 */
package com.talrozo.driver.services

import com.talrozo.driver.api.TwilioApi
import com.talrozo.driver.util.subscribeOnIo
import io.reactivex.Completable
import javax.inject.Singleton

@Singleton
class TwilioService constructor(private val twilioApi: TwilioApi) {

    fun sendSmsCodeVerification(
            code: Int, prefix: String, phoneNumber: String
    ): Completable =
            twilioApi.sendSmsCodeVerification(code, prefix, phoneNumber).subscribeOnIo()
}
