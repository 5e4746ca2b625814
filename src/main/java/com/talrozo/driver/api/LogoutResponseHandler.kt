package com.talrozo.driver.api

import com.beust.klaxon.JsonObject

object LogoutResponseHandler : (JsonObject) -> Unit {
    /**
     * The logout response body is ignored, so nothing from it is read.
     */
    override fun invoke(json: JsonObject) {
        // nothing to handle here
    }
}
