/*
 * Sends proof-of-delivery data, meaning coordinates, two encoded photos, location notes and a
 * timestamp, under the savePod name through the cached Apollo validation path keyed by orderId.
 */
package com.talrozo.driver.api

import com.talrozo.driver.models.PodInput
import com.talrozo.driver.models.ResponsePod

suspend fun OrdersApi.sendImagesRequest(input: PodInput) = orderCacheApi.validateCachedEndpointApollo<ResponsePod>(input.orderId, apolloClient, "savePod") {
    value("coords", "${input.lat},${input.lng}")
    value("client_id", input.clientId)
    value("driver_id", input.driverId.toInt())
    // internalId goes out as order_id, while orderId itself goes out as oid.
    value("order_id", input.internalId.toInt())
    // A null address id becomes an empty string, so the field is always sent.
    value("address_id", input.addressId ?: "")
    value("oid", input.orderId)
    value("pod_location", input.podLocation)
    value("pod_package_url", input.encodedPackagePhoto)
    value("pod_house_number_url", input.encodedHouseNumberPhoto)
    value("pod_location_note", input.podLocationNotes ?: "")
    value("pod_timestamp", input.timestamp)
}
