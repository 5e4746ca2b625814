/*
 * Reports arrival at a point through orderCacheApi.validateCachedEndpoint on the
 * "multipleorders/arrived_at_point" endpoint. The isOutsideRange flag picks which parameter
 * builder goes with the call; the endpoint, order id and clients are the same in both cases.
 */
package com.talrozo.driver.api

suspend fun OrdersApi.markPointArrivedRequest(
    isOutsideRange: Boolean,
    orderId: String,
    pointId: String,
    lat: Double,
    lng: Double,
    accuracy: Float,
    parkingSpot: String?,
    localGeofencingPerformed: Int,
    distanceToPoint: Float,
    pointCoords: String?
) {
    // Only the parameter set differs between the branches. The outside-range builder adds the
    // geofence_triggered keys and is the only place pointCoords is used; in the else branch
    // pointCoords is dropped.
    if (isOutsideRange) {
        orderCacheApi.validateCachedEndpoint(
            orderId = orderId,
            client = client,
            apolloClient = apolloClient,
            endpoint = "multipleorders/arrived_at_point",
            params = MarkPointArrivedOutsideRangeParams(
                orderId,
                pointId,
                lat,
                lng,
                accuracy,
                parkingSpot,
                localGeofencingPerformed,
                distanceToPoint,
                pointCoords
            )
        )
    } else {
        // The in-range builder takes the same first eight arguments in the same order, minus
        // pointCoords.
        orderCacheApi.validateCachedEndpoint(
            orderId = orderId,
            client = client,
            apolloClient = apolloClient,
            endpoint = "multipleorders/arrived_at_point",
            params = MarkPointArrivedParams(
                orderId,
                pointId,
                lat,
                lng,
                accuracy,
                parkingSpot,
                localGeofencingPerformed,
                distanceToPoint
            )
        )
    }
}
