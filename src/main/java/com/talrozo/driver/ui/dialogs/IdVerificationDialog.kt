/*
 * Shows a dialog that can't be cancelled, where the user picks one of two radio options and
 * confirms it, or closes it, or goes back. Picking either option enables Continue. Continue
 * dismisses the dialog and then runs onConfirmScan or onConfirmEnter, depending on which radio is
 * checked. Back dismisses and runs onBack, while Close only dismisses.
 */
package com.talrozo.driver.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.talrozo.driver.R

class IdVerificationDialog(
    context: Context,
    val onConfirmScan: () -> Unit,
    val onConfirmEnter: () -> Unit,
    val onBack: () -> Unit,
) : Dialog(context, R.style.AppTheme_DialogNoFrame) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back key and outside taps are disabled, so the three buttons are the only ways out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        setContentView(R.layout.dialog_order_id_verification)

        val btnContinue = findViewById<MaterialButton>(R.id.btn_continue)
        val btnClose = findViewById<MaterialCardView>(R.id.btn_close)
        val btnBack = findViewById<MaterialCardView>(com.talrozo.partner.R.id.btn_back)
        val rdoBtnGroup = findViewById<RadioGroup>(R.id.rdo_btn_group)
        val rdoScanId = findViewById<RadioButton>(R.id.btn_scan_id)
        val rdoEnterId = findViewById<RadioButton>(R.id.btn_enter_id)



        // Any check change enables Continue, and nothing here disables it again.
        rdoBtnGroup.setOnCheckedChangeListener { group, checkedId ->
            btnContinue.alpha = 1.0F
            btnContinue.isEnabled = true
        }

        // If neither radio is checked, the tap does nothing and the dialog stays open.
        btnContinue.setOnClickListener {
            if (rdoScanId.isChecked) {
                dismiss()
                onConfirmScan()
            } else if (rdoEnterId.isChecked) {
                dismiss()
                onConfirmEnter()
            }
        }

        btnClose.setOnClickListener {
            dismiss()
        }
        btnBack.setOnClickListener {
            dismiss()
            onBack()
        }
    }
}
