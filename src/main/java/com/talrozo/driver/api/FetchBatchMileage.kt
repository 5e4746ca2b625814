/*
 * Asks the server for the mileage of one batch, sending email, token and batch id, and returns the
 * batch_mileage field as a Double.
 */
package com.talrozo.driver.api

internal suspend fun OrdersApi.loadBatchMileage(email: String, token: String, batchId: String): Double =
        client.call("order/get_batch_mileage", {
            value("email", email)
            value("token", token)
            value("batch_id", batchId)
        }) {
            it.stringOrIntToDoubleOrZero("batch_mileage")
        }
