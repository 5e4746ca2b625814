/*
 * A cancellable, frameless dialog with two buttons: the call button runs the supplied callback and
 * then closes the dialog, while the wait button only closes it.
 */
package com.talrozo.driver.ui.orders.batches.dropoff

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.google.android.material.button.MaterialButton
import com.talrozo.driver.R

class BatchUnconfirmedDialog(context: Context, val onCallBtnPressed: () -> Unit) : Dialog(context, R.style.AppTheme_DialogNoFrame) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // The layout must be set before the button lookups below, or findViewById finds no views.
        setContentView(R.layout.dialog_batch_unconfirmed)

        val callBtn = findViewById<MaterialButton>(R.id.btn_call)
        val waitBtn = findViewById<MaterialButton>(R.id.btn_wait)

        callBtn.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still showing.
            onCallBtnPressed()
            dismiss()
        }

        waitBtn.setOnClickListener {
            dismiss()
        }
    }
}
