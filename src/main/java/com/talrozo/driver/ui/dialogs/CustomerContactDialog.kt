/*
 * Shows a dialog that cannot be cancelled and asks how to contact the customer, then reports the
 * choice to onConfirm as a single Boolean. Checking any radio option makes Continue usable.
 * Continue closes the dialog and passes whether the phone-call option is checked. The close card
 * only dismisses and does not call back.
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

class CustomerContactDialog(
    context: Context,
    val onConfirm: (isPhoneCall: Boolean) -> Unit,
) : Dialog(context, R.style.AppTheme_DialogNoFrame) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_customer_contact)

        val btnContinue = findViewById<MaterialButton>(R.id.btn_continue)
        val btnClose = findViewById<MaterialCardView>(R.id.btn_close)
        val rgOptions = findViewById<RadioGroup>(R.id.rg_options)
        val rbPhoneCall = findViewById<RadioButton>(R.id.rb_phone_call)

        // A check change on any option brings Continue to full opacity and enables it, and nothing
        // here disables it again.
        rgOptions.setOnCheckedChangeListener { group, checkedId ->
            btnContinue.alpha = 1f
            btnContinue.isEnabled = true
        }

        btnContinue.setOnClickListener {
            dismiss()
            // This is false whenever an option other than the phone-call one is selected.
            onConfirm.invoke(rbPhoneCall.isChecked)
        }

        btnClose.setOnClickListener {
            dismiss()
        }
    }
}
