/*
 * Shows an InstantPayoutDialog for the given amount and payout fee, passing onConfirm along.
 */
package com.talrozo.driver.ui.dialogs

import android.content.Context

fun Context.showTransferPayoutDialog(amount: String, payoutFee: String, onConfirm: () -> Unit) {
    InstantPayoutDialog(
        this,
        amount = amount,
        payoutFee = payoutFee,
        onConfirm = onConfirm
    ).show()
}
