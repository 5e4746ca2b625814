/*
 * Events the shopper shift receipt screen reacts to: loaded and sent.
 */
package com.talrozo.driver.ui.balance.shift

enum class ShopperShiftReceiptEvent {
    SHIFT_LOADED,
    SHIFT_RECEIPT_SENT
}
