/*
 * Picks the nested "driver_info" object out of a response for parsing.
 */
package com.talrozo.driver.api

import com.beust.klaxon.JsonObject

object DriverInfoSelector : (JsonObject) -> JsonObject {
    override fun invoke(json: JsonObject): JsonObject =
            json.objNotNull("driver_info")
}
