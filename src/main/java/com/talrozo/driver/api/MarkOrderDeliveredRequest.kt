/*
 * Sends an order-delivered report: packs its arguments into MarkOrderDeliveredParams and hands
 * them to orderCacheApi.validateCachedEndpoint under "order/delivered", together with the
 * OrdersApi's client and Apollo client.
 */
package com.talrozo.driver.api

import com.talrozo.driver.models.CustomerVerificationInput
import com.talrozo.driver.models.IdScanResult

suspend fun OrdersApi.markOrderDeliveredRequest(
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
    // The arguments go positionally in the constructor's order; swapping two String? values such
    // as the signature and the photo would still compile but send each under the other's key.
    orderCacheApi.validateCachedEndpoint(
        orderId = orderId,
        client = client,
        apolloClient = apolloClient,
        endpoint = "order/delivered",
        params = MarkOrderDeliveredParams(
            orderId,
            pointId,
            lat,
            lng,
            recipientName,
            ignorePackages,
            encodedSignatureImage,
            encodedProofPhoto,
            photoProofNote,
            customerVerificationMethod,
            idScanResult,
            podAssetsId
        )
    )
}
