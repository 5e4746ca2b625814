/*
 * Requests multipleorders/receipt for one orderId and turns the reply into an OrderReceipt through
 * OrderReceiptParser.
 */
package com.talrozo.driver.api

import com.talrozo.driver.models.OrderReceipt

internal class OrderReceiptCall(val api: OrdersApi, val orderId: String) {
  suspend fun call(): OrderReceipt {
    return api.client.call(
      "multipleorders/receipt", params = OrderReceiptParams(this),
      response = OrderReceiptParser(this)
    )
  }
}
