/*
 * Passes the whole response object through unchanged as the selected JSON.
 */
package com.talrozo.driver.api

import com.beust.klaxon.JsonObject

object AccountJsonSelector : (JsonObject) -> JsonObject {

    override fun invoke(json: JsonObject) = json

}
