/*
 * Shows a toast built from the receipt's `order_receipt_sent` string and then closes the receipt,
 * but only when the event is SHIFT_RECEIPT_SENT and the fragment is still added.
 */
package com.talrozo.driver.ui.balance.shift

import com.talrozo.driver.R

import net.zenvevik.base.CoreFragment
import net.zenvevik.core.dialogs.toast

class ReceiptSentHandler (
    private val fragment: CoreFragment<*, *>,
    private val receipt: ShopperShiftSendReceipt
) : (ShopperShiftReceiptEvent?) -> Unit {
    override fun invoke(event: ShopperShiftReceiptEvent?) {
        // Null events and any other event value do nothing, and so does any event that arrives
        // once the fragment is no longer added.
        if (fragment.isAdded) {
            if (event == ShopperShiftReceiptEvent.SHIFT_RECEIPT_SENT) {
                val message = receipt.getString(R.string.order_receipt_sent)
                receipt.toast(message)
                receipt.close()
            }
        }
    }
}
