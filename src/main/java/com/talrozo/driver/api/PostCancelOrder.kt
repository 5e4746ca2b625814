/*
 * Cancels an order by passing the order/cancel request through the order cache's
 * validateCachedEndpoint.
 */
package com.talrozo.driver.api

internal suspend fun OrdersApi.cancelOrderRequest(orderId: String, cancelAllRecurrences: Boolean, reasonId: Int?) {
    orderCacheApi.validateCachedEndpoint(orderId, client, apolloClient, "order/cancel") {
        value("order_id", orderId)
        value("cancel_all_recurrence", cancelAllRecurrences)
        // reason_id is sent only when a reason is given.
        reasonId?.let { value("reason_id", it) }
    }
}
