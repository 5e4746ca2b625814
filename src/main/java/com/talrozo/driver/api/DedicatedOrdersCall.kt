/*
 * Requests order/available_dedicated and hands the JSON reply to DedicatedOrdersParser, which
 * builds the DedicatedOrders result.
 */
package com.talrozo.driver.api

import com.talrozo.driver.models.DedicatedOrders

internal class DedicatedOrdersCall(val api: OrdersApi) {
  suspend fun call(): DedicatedOrders {
    return api.client.call("order/available_dedicated", response = DedicatedOrdersParser(this))
  }
}
