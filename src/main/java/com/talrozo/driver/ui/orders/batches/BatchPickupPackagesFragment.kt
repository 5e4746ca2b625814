package com.talrozo.driver.ui.orders.batches

/**
 * Shared key for the batch order id, and its value equals its own name.
 */
const val BATCH_ORDER_ID = "BATCH_ORDER_ID"
