package com.talrozo.driver.api

import com.beust.klaxon.JsonObject

/**
 * The delete_vehicle response body is ignored, so any fields go unread.
 */
object DeleteVehicleResponseHandler : (JsonObject) -> Unit {
    override fun invoke(json: JsonObject) {
        // nothing to handle here
    }
}
