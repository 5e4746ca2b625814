package com.talrozo.driver.api

import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxCompletable

/**
 * Asks the backend to text a verification code to a phone. The code is chosen on the device and
 * checked there; the backend only delivers it (its errors carry the SMS provider's codes, e.g.
 * "21211" for a number that cannot receive texts).
 */
class TwilioApi(private val client: ApiClient) {

    fun sendSmsCodeVerification(code: Int, prefix: String, phone: String): Completable = rxCompletable {
        client.call("user/send_sms_code") {
            value("code", code)
            value("prefix", prefix)
            value("phone", phone)
        }
    }
}
