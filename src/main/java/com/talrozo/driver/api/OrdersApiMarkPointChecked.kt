/*
 * Submits a point check-off for an order to the multipleorders/check endpoint by passing it
 * through orderCacheApi.validateCachedEndpoint, keyed by the order id, with both the REST client
 * and the Apollo client. The single suspend extension on OrdersApi gathers every argument into one
 * MarkPointCheckedParams value instead of building the parameters inline.
 */
package com.talrozo.driver.api

import com.talrozo.driver.models.CustomerVerificationInput
import com.talrozo.driver.models.IdScanResult

/**
 * Nullable arguments are optional proof-of-delivery data and are forwarded exactly as given,
 * including null.
 */
suspend fun OrdersApi.markPointCheckedRequest(
    orderId: String,
    pointId: String,
    lat: Double,
    lng: Double,
    recipientName: String?,
    ignorePackages: Boolean,
    encodedSignatureImage: String?,
    encodedProofPhoto: String?,
    photoProofNote: String?,
    customerVerificationMethod: CustomerVerificationInput?,
    idScanResult: IdScanResult?,
    podAssetsId: Int?
) {
    orderCacheApi.validateCachedEndpoint(
        orderId = orderId,
        client = client,
        apolloClient = apolloClient,
        endpoint = "multipleorders/check",
        params = MarkPointCheckedParams(
            orderId = orderId,
            pointId = pointId,
            lat = lat,
            lng = lng,
            recipientName = recipientName,
            ignorePackages = ignorePackages,
            encodedSignatureImage = encodedSignatureImage,
            encodedProofPhoto = encodedProofPhoto,
            photoProofNote = photoProofNote,
            customerVerificationMethod = customerVerificationMethod,
            idScanResult = idScanResult,
            podAssetsId = podAssetsId
        )
    )
}
