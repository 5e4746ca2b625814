/*
 * Sends the image string as the picture field to user/update.
 */
package com.talrozo.driver.api

internal suspend fun updateProfileImage(client: ApiClient, image: String) {
    client.call("user/update", {
        value("picture", image)
    }) {}
}
