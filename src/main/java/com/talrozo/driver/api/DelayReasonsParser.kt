/*
 * Maps each entry of the delay_reasons array to a DelayReason built from its id and name fields.
 */
package com.talrozo.driver.api

import com.beust.klaxon.JsonObject
import com.talrozo.driver.models.DelayReason

internal object DelayReasonsParser : (JsonObject) -> List<DelayReason> {
  override fun invoke(json: JsonObject): List<DelayReason> {
    return json.arrayNotNull("delay_reasons").map {
      DelayReason(it.stringNotNull("id"), it.stringNotNull("name"))
    }
  }
}
