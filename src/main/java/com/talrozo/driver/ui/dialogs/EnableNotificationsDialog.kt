/*
 * Shows a dialog that ignores back presses and outside taps and offers enable and cancel buttons.
 * Enable dismisses the dialog and then runs onConfirm. Cancel only dismisses, so the caller gets
 * no signal when the user declines.
 */
package com.talrozo.driver.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.google.android.material.button.MaterialButton
import com.talrozo.driver.R

class EnableNotificationsDialog(
    context: Context,
    val onConfirm: () -> Unit
) : Dialog(context, R.style.AppTheme_DialogNoFrame) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_enable_notifications)

        val btnEnable = findViewById<MaterialButton>(R.id.btn_enable)
        val btnCancel = findViewById<MaterialButton>(R.id.btn_cancel)

        btnEnable.setOnClickListener {
            dismiss()
            // This runs after dismiss(), so the callback starts with the dialog already closing.
            onConfirm.invoke()
        }

        btnCancel.setOnClickListener {
            dismiss()
        }

    }
}
