/*
 * Submits the scanned package codes for one delivery point under the validate_code endpoint,
 * through the cached validation path, which gets both the plain and the Apollo clients.
 */
package com.talrozo.driver.api

suspend fun OrdersApi.submitPackageScanDataRequest(
        orderId: String,
        pointId: String,
        lat: Double,
        lng: Double,
        state: String,
        codes: List<String>,
        packagesNumber: String,
        compartment: String
) = orderCacheApi.validateCachedEndpoint(
        orderId,
        client,
        apolloClient,
        "multipleorders/validate_code"
) {
    value("order_id", orderId)
    value("point_id", pointId)
    // Joined with default Double formatting, so 52.1 and 4.3 become "52.1,4.3".
    value("coords", "$lat,$lng")
    value("status", state)
    // Each code becomes one element, in list order, with duplicates kept.
    array("scanned_codes_array") {
        codes.forEach { emmit(it) }
    }
    value("packages_number", packagesNumber)
    value("compartment", compartment)
}
