/*
 * Maps each entry of the delay_reasons array to a FailReason built from its id, name and slug,
 * with upload_picture passed through stringToInt.
 */
package com.talrozo.driver.api

import com.beust.klaxon.JsonObject
import com.talrozo.driver.models.FailReason

internal object FailedReasonsParser : (JsonObject) -> List<FailReason> {
  override fun invoke(json: JsonObject): List<FailReason> {
    return json.arrayNotNull("delay_reasons").map {
      FailReason(
        it.stringNotNull("id"), it.stringNotNull("name"), it.stringNotNull("slug"),
        it.stringToInt("upload_picture")
      )
    }
  }
}
