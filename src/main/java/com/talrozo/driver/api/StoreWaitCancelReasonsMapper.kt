/*
 * Turns a JSON response into store-wait cancel reasons: each object in the "reasons" array becomes
 * one StoreWaitCancelReason built from its id, type and name strings, in array order.
 */
package com.talrozo.driver.api

import com.beust.klaxon.JsonObject
import com.talrozo.driver.models.StoreWaitCancelReason

internal object StoreWaitCancelReasonsMapper : (JsonObject) -> List<StoreWaitCancelReason> {
    override fun invoke(it: JsonObject): List<StoreWaitCancelReason> {
        return it.arrayNotNull<JsonObject>("reasons").map {
            StoreWaitCancelReason(it.stringNotNull("id"), it.stringNotNull("type"), it.stringNotNull("name"))
        }
    }

}
