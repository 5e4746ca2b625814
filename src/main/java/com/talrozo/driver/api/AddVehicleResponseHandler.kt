package com.talrozo.driver.api

import com.beust.klaxon.JsonObject

/**
 * The add_vehicle response body is ignored, so any server fields go unread.
 */
object AddVehicleResponseHandler : (JsonObject) -> Unit {
    override fun invoke(json: JsonObject) {
        // nothing to handle here
    }

}
