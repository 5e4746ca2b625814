/*
 * Records one endpoint event for an order, with the timestamp and value kept as strings; the
 * companion constants give the table and column name strings.
 */
package com.talrozo.driver.models

data class CachedEndpoint(
    val id: String,
    val orderId: String,
    val endpointName: String,
    val eventTimestamp: String,
    val value: String
) {
    companion object {
        const val TABLE_CACHED_ENDPOINT = "cachedEndpoint"
        const val KEY_ID = "id"
        const val KEY_ORDER_ID = "orderId"
        const val KEY_ENDPOINT_NAME = "endpointName"
        const val KEY_EVENT_TIMESTAMP = "eventTimestamp"
        const val KEY_PARAMS = "params"
    }
}
