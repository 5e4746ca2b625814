/*
 * Shows a frameless confirmation that Stripe is connected, which the user can close with its close
 * button, the back key or a tap outside; showStripeConnectedDialog builds and shows it from any
 * Context.
 */
package com.talrozo.driver.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.google.android.material.button.MaterialButton
import com.talrozo.driver.R

class StripeConnectedDialog(context: Context)
    : Dialog(context, R.style.AppTheme_DialogNoFrame) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        setContentView(R.layout.dialog_stripe_connected)

        val btnClose = findViewById<MaterialButton>(R.id.btn_close)
        btnClose.setOnClickListener {
            dismiss()
        }
    }
}

/**
 * Each call builds and shows a new dialog; no reference to it is kept.
 */
fun Context.showStripeConnectedDialog() {
    StripeConnectedDialog(this).show()
}
