/*
 * Supplies the email as the only parameter of this request.
 */
package com.talrozo.driver.api

class ResetPasswordParams(private val email: String) : (ApiClient.ParamsBuilder) -> Unit {
    override fun invoke(params: ApiClient.ParamsBuilder) {
        params.value("email", email)
    }
}
