/*
 * Reports an ID-scan problem on an order to the order/issue endpoint through
 * orderCacheApi.validateCachedEndpoint, keyed by the order id.
 */
package com.talrozo.driver.api

suspend fun OrdersApi.orderIdScanIssueRequest(
    orderId: String,
    email: String,
    token: String,
    reason: String,
    coords: String,
    documentType: String,
    birthDate: String,
    expirationDate: String,
    selectedIDType: String,
    documentCaptureMode: String
) {
    // The action is fixed to "scan", so this path only files scan issues. Every other field is the
    // caller's string passed through unchanged, and orderId is used both as the cache key and as
    // the order_id parameter.
    orderCacheApi.validateCachedEndpoint(
        orderId = orderId,
        client = client,
        apolloClient = apolloClient,
        endpoint = "order/issue",
        params = {
            value("email", email)
            value("token", token)
            value("action", "scan")
            value("reason", reason)
            value("coords", coords)
            value("document_type", documentType)
            value("birth_date", birthDate)
            value("expiration_date", expirationDate)
            value("selected_id_type", selectedIDType)
            value("document_capture_mode", documentCaptureMode)
            value("order_id", orderId)
        }
    )
}
