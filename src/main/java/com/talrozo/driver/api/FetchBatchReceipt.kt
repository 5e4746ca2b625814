/*
 * Requests the receipt of one batch, sending orderId as batch_id, and parses the response with
 * parseBatchReceipt.
 */
package com.talrozo.driver.api

import com.talrozo.driver.models.BatchReceipt

internal suspend fun OrdersApi.loadBatchReceipt(orderId: String): BatchReceipt =
        client.call("multipleorders/receipt", { value("batch_id", orderId) }) {
            parseBatchReceipt(it)
        }
