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
    private val autoClose = object : Runnable {
        override fun run() {
            dismiss()
            // The runnable is removed when the window detaches, so function only runs while
            // the dialog is still shown.
            function()
        }
    }

    // Close automatically five seconds after showing, then run the callback
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        handler.postDelayed(autoClose, 5000)
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(autoClose)
        super.onDetachedFromWindow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancelling off, the timed runnable is the dialog's own way to close.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_error)
        tvMessage = findViewById(com.talrozo.partner.R.id.tv_message)
        tvMessage.text = completionMessage
    }
}
