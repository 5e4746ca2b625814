/*
 * Hands the whole receipt JSON unchanged to the owning call's api.parseOrderReceipt.
 */
package com.talrozo.driver.api

import com.beust.klaxon.JsonObject
import com.talrozo.driver.models.OrderReceipt

internal class OrderReceiptParser(private val call: OrderReceiptCall) :
  (JsonObject) -> OrderReceipt {
  override fun invoke(json: JsonObject): OrderReceipt {
    return call.api.parseOrderReceipt(json)
  }
}
