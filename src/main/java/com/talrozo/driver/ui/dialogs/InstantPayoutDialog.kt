/*
 * Shows a confirmation for a payout that can't be cancelled, filling in the given amount and fee
 * strings as passed. Confirm dismisses and then runs onConfirm, while Cancel only dismisses.
 */
package com.talrozo.driver.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.google.android.material.button.MaterialButton
import com.talrozo.driver.R
import net.zenvevik.ui.views.ExTextView

class InstantPayoutDialog(
    context: Context,
    val amount: String,
    val payoutFee: String,
    val onConfirm: () -> Unit
) : Dialog(context, R.style.AppTheme_DialogNoFrame) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        setContentView(R.layout.dialog_transfer_payout)


        val tv_amount = findViewById<ExTextView>(R.id.tv_amount)
        val tv_payout_fee = findViewById<ExTextView>(R.id.tv_payout_fee)

        tv_amount.text = amount
        // The fee is shown verbatim after a fixed English prefix, so payoutFee must already be
        // formatted; for example "$1.50" shows as "Transfer Fee: $1.50".
        tv_payout_fee.text = "Transfer Fee: $payoutFee"


        val btnConfirm = findViewById<MaterialButton>(R.id.btn_confirm)
        val btnCancel = findViewById<MaterialButton>(R.id.btn_cancel)
        btnConfirm.setOnClickListener {
            dismiss()
            onConfirm()
        }

        btnCancel.setOnClickListener {
            dismiss()
        }
    }
}
