/*
 * Collects a reason in a dialog that back press and outside taps cannot cancel; send hands the
 * text to onConfirm only when it is long enough, else it shows a toast.
 */
package com.talrozo.driver.ui.shift.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import com.talrozo.driver.R

import net.zenvevik.core.dialogs.toast
import net.zenvevik.ui.views.ExButton
import net.zenvevik.ui.views.ExEditText

class ReasonDialog(context: Context, val onConfirm: (reason: String) -> Unit) :
    Dialog(context, R.style.AppTheme_DialogNoFrame) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_reason_shift)
        val button = findViewById<ExButton>(R.id.btn_send)
        val reasonEt = findViewById<ExEditText>(R.id.et_reason)

        button.setOnClickListener {
            // The text needs more than three characters: "abcd" closes the dialog and is passed
            // on, while "abc" keeps it open and shows the toast.
            if (reasonEt.value.toString().length > 3) {
                dismiss()
                onConfirm(reasonEt.value.toString())
            } else {
                context.toast(context.getString(R.string.shift_reason_shift_msg))
            }
        }
    }
}
