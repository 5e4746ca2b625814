/*
 * Sends the logout parameters to user/logout and passes the JSON reply to a handler that does
 * nothing.
 */
package com.talrozo.driver.api

suspend fun ApiClient.sendLogout(token: String, email: String, driverId: String) {
    call(
            endpoint = "user/logout",
            params = LogoutParams(token, email, driverId),
            response = LogoutResponseHandler
    )
}
