/*
 * The two events the receipt screen can receive: order loaded and receipt sent.
 */
package com.talrozo.driver.ui.balance.orders

enum class OrderReceiptEvent {
    ORDER_LOADED,
    ORDER_RECEIPT_SENT
}
