package com.talrozo.driver.api

/** Fills in the request parameters for an order delivery request. */
private class OrdersApiRequestOrderDeliveryLambda(
    private val orderId: String,
    private val isBatched: Boolean
) : (ApiClient.ParamsBuilder) -> Unit {
    /**
     * Adds exactly two parameters on each call, and isBatched is sent as a Boolean.
     */
    override fun invoke(params: ApiClient.ParamsBuilder) {
        params.value("order_id", orderId)
        params.value("is_batch", isBatched)
    }
}
