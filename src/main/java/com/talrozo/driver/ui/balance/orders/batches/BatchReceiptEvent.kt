/*
 * The two events both batch receipt fragments react to: loaded, sent.
 */
package com.talrozo.driver.ui.balance.orders.batches

enum class BatchReceiptEvent {
    LOADED,
    RECEIPT_SENT
}
