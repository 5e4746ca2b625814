/*
 * Shows a dialog that the back key and outside taps cannot cancel; the continue button closes it
 * and then runs the caller's onConfirm callback.
 */
package com.talrozo.driver.ui.shift.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout

import com.google.android.material.button.MaterialButton
import com.talrozo.driver.R

class IntroductoryShiftDialog(context: Context, val onConfirm: () -> Unit) :
    Dialog(context, R.style.AppTheme_DialogNoFrame) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_introductory_shift)
        val button = findViewById<MaterialButton>(R.id.btn_continue)
        val container = findViewById<FrameLayout>(R.id.container_dialog)
        // Tapping the container only dismisses the dialog, so onConfirm runs only through the
        // continue button.
        container.setOnClickListener {
            dismiss()
        }
        button.setOnClickListener {
            dismiss()
            onConfirm()
        }
    }
}
