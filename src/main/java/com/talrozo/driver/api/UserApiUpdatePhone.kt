/*
 * Sends the new phone number to the user/change_phone_number endpoint.
 */
package com.talrozo.driver.api

internal suspend fun updatePhone(client: ApiClient, phone: String) {
    client.call("user/change_phone_number", {
        value("phone", phone)
    }) {}
}
