/*
 * Sends the user id as provider_id and the push token as device_id.
 */
package com.talrozo.driver.api

internal suspend fun updatePushToken(client: ApiClient, userId: String, pushToken: String) {
    client.call("user/update_pushtoken", {
        value("provider_id", userId)
        value("device_id", pushToken)
    }) {}
}
