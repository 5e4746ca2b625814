package com.talrozo.driver.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.widget.TextView
import com.talrozo.driver.R

class ErrorDialog(
    context: Context,
    private val completionMessage: String?,
    private val function: () -> Unit = {},
) :
    Dialog(context, R.style.AppTheme_DialogNoFrame) {
    private lateinit var tvMessage: TextView
    // The no-argument Handler posts to the looper of the thread that builds the dialog.
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancelling off, the timed runnable below is the dialog's own way to close.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_error)
        tvMessage = findViewById(com.talrozo.partner.R.id.tv_message)
        tvMessage.text = completionMessage
        // Close automatically after five seconds, then run the callback
        handler.postDelayed(object : Runnable {
            override fun run() {
                dismiss()
                // The runnable is never removed, so function still runs five seconds in even if
                // the dialog closed earlier.
                function()
            }
        }, 5000)
    }
}
