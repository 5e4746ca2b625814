/*
 * Turns key/value pairs into a JSON array of setting_key/setting_value objects and sends it as one
 * "driver_settings" parameter, ignoring the response.
 */
package com.talrozo.driver.api

import com.beust.klaxon.JsonObject
import com.beust.klaxon.Klaxon
import com.beust.klaxon.json
import kotlinx.coroutines.coroutineScope

suspend fun updateDriverSettings(client: ApiClient, settings: List<Pair<String, Any?>>) = coroutineScope {
    val settingsJson = mutableListOf<JsonObject>()
    settings.forEach { (key, value) ->
        settingsJson.add(json {
            obj("setting_key" to key, "setting_value" to value)
        })
    }
    client.call("user/update_driver_settings", {
        // An empty settings list serializes to "[]".
        value("driver_settings", Klaxon().toJsonString(settingsJson))
    }) { }
}
