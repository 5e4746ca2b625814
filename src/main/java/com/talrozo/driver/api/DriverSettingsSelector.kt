/*
 * Selects the English settings block by reading driver_settings and then its "en" object. Any
 * other locale under driver_settings is ignored.
 */
package com.talrozo.driver.api

import com.beust.klaxon.JsonObject

object DriverSettingsSelector : (JsonObject) -> JsonObject {
    override fun invoke(json: JsonObject): JsonObject {
        val driverSettings = json.objNotNull("driver_settings")
        val settingLocale = driverSettings.objNotNull("en")
        return settingLocale
    }
}
