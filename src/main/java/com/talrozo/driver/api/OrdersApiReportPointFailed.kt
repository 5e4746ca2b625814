/*
 * Records a failed attempt at a single point by sending it to multipleorders/check, the same
 * endpoint used for checking points off.
 */
package com.talrozo.driver.api

suspend fun OrdersApi.reportPointFailedRequest(
    orderId: String,
    pointId: String,
    lat: Double,
    lng: Double,
    reasonId: String,
    encodedPhoto: String?
) {
    // The parameters match reportDeliveryFailedRequest, including failed_attempt fixed at 1. Only
    // the endpoint differs.
    orderCacheApi.validateCachedEndpoint(
        orderId = orderId,
        client = client,
        apolloClient = apolloClient,
        endpoint = "multipleorders/check",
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
