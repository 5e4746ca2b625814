/*
 * Records a failed delivery attempt for an order by sending it to order/delivered through
 * orderCacheApi.validateCachedEndpoint.
 */
package com.talrozo.driver.api

suspend fun OrdersApi.reportDeliveryFailedRequest(
    orderId: String,
    pointId: String,
    lat: Double,
    lng: Double,
    reasonId: String,
    encodedPhoto: String?
) {
    // failed_attempt is always sent as 1, and failed_image is included even when encodedPhoto is
    // null.
    orderCacheApi.validateCachedEndpoint(
        orderId = orderId,
        client = client,
        apolloClient = apolloClient,
        endpoint = "order/delivered",
        params = {
            value("order_id", orderId)
            value("point_id", pointId)
            value("coords", "$lat,$lng")
            value("failed_attempt", 1)
            value("failed_attempt_reason_id", reasonId)
            value("failed_image", encodedPhoto)
        }
    )
}
