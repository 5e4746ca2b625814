package com.talrozo.driver.models

data class CachedOrder(
    val orderId: String,
    val order: String,
    val batchId: String = ""
) {
    /**
     * Table and column names; the order field is stored under "orderValue", not "order".
     */
    companion object {
        const val TABLE_CACHED_ORDER = "cachedOrder"
        const val KEY_ORDER_ID = "orderId"  // Database column name for orderId
        const val KEY_ORDER = "orderValue"  // Database column name for order
        const val KEY_BATCH_ID = "batchId"  // Database column name for batchId
    }
}
