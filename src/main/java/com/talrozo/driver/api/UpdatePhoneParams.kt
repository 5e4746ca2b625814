/*
 * Supplies a phone_number parameter as a reusable parameter-builder function for ApiClient calls.
 */
package com.talrozo.driver.api

internal class UpdatePhoneParams(private val phone: String) : (ApiClient.ParamsBuilder) -> Unit {
    override fun invoke(builder: ApiClient.ParamsBuilder) {
        with(builder) {
            value("phone_number", phone)
        }
    }
}
