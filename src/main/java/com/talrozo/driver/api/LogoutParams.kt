/*
 * Adds the session token, email and driver id to a logout request, with driverId sent under
 * "driver_id".
 */
package com.talrozo.driver.api

class LogoutParams(
        private val token: String,
        private val email: String,
        private val driverId: String
) : (ApiClient.ParamsBuilder) -> Unit {
    override fun invoke(params: ApiClient.ParamsBuilder) {
        params.value("token", token)
        params.value("email", email)
        params.value("driver_id", driverId)
    }
}
