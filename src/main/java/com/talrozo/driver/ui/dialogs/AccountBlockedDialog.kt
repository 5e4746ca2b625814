/*
 * Shows a frameless dialog telling the user the account is blocked. Its acknowledge button runs
 * the caller's callback and then closes the dialog. The extension function at the end builds and
 * shows it in one call, so callers pass only a message and an optional callback.
 */
package com.talrozo.driver.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.talrozo.driver.R

class AccountBlockedDialog(context: Context, val message: String?, val finishDialog: () -> Unit)
    : Dialog(context, R.style.AppTheme_DialogNoFrame) {

    private lateinit var btnContinue : Button
    private lateinit var tvMessage : TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_account_blocked)

        tvMessage = findViewById(com.talrozo.partner.R.id.tv_message)
        // A null or empty message leaves the layout's own text in place.
        if (!message.isNullOrEmpty()) {
            tvMessage.text = message
        }
        btnContinue = findViewById(R.id.btn_acknowledge)

        // The callback runs before dismiss is called.
        btnContinue.setOnClickListener {
            finishDialog()
            dismiss()
        }
    }
}

/**
 * The default callback does nothing, so a plain call only shows the dialog and dismisses it on
 * acknowledge.
 */
fun Context.showAccountBlocked(message: String?, finishDialog: () -> Unit = { }) {
    AccountBlockedDialog(this, message, finishDialog).show()
}
