package com.talrozo.driver.api

import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxCompletable

/**
 * Asks the backend to text the code to the phone number (prefix + number); the code is made and
 * checked on the device. An invalid number fails with the SMS gateway's code "21211".
 */
class TwilioApi(private val client: ApiClient) {

    fun sendSmsCodeVerification(code: Int, prefix: String, phone: String): Completable = rxCompletable {
        client.call("twilio/send_verification_code") {
            value("code", code)
            value("prefix", prefix)
            value("phone", phone)
        }
    }
}
