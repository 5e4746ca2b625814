/*
 * Turns receipt events into UI: when ORDER_RECEIPT_SENT arrives, it shows a confirmation toast and
 * closes the order fragment.
 */
package com.talrozo.driver.ui.balance.orders

import com.talrozo.driver.R
import net.zenvevik.base.CoreFragment
import net.zenvevik.core.dialogs.toast

class OrderReceiptSentHandler(
    private val coreFragment: CoreFragment<*, *>,
    private val orderFragment: OrderSendReceiptFragment





) : (Any?) -> Unit {



    override fun invoke(event: Any?) {
        // Events that arrive after the host fragment is removed are dropped.
        if (!coreFragment.isAdded) return

        if (event as OrderReceiptEvent == OrderReceiptEvent.ORDER_RECEIPT_SENT) {
            orderFragment.toast(orderFragment.getString(R.string.order_receipt_sent))
            orderFragment.close()
        }
    }
}
