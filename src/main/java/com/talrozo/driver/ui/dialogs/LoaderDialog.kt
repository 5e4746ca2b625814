/*
 * Shows a loader that can't be cancelled, bound to a BaseViewModel, and closes it once the view
 * model stops working, optionally after showing a completion message for a timed delay. Completion
 * comes from a property-change callback or an event handler, and errors dismiss it at once.
 * dismissedCancelable decides whether onFinishShowMessage runs from onDetachedFromWindow or has
 * already run before a programmatic dismiss.
 */
package com.talrozo.driver.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.core.view.isVisible
import androidx.databinding.Observable
import com.talrozo.driver.R
import com.talrozo.driver.ui.base.BaseViewModel

class LoaderDialog(
    context: Context,
    val viewModel: BaseViewModel<*>,
    val spinnerText: String?,
    val completionMessage: String?,
    val timeoutMessage: Long?,
    val isShiftCheckingEarly: Boolean,
    val onFinishShowMessage: () -> Unit
) :
    Dialog(context, R.style.AppTheme_DialogNoFrame) {
    private lateinit var tvMessage: TextView
    private lateinit var progress: ViewAnimator
    private lateinit var imgCheckingEarly: ImageView
    private val handler = Handler()
    private var done = false
    // Whether detaching from the window should still notify onFinishShowMessage
    private var dismissedCancelable = true
    /**
     * Fires on any view model property change. Once working is false it unregisters itself, and it
     * completes only when isShiftCheckingEarly is false, leaving that case to the event handler.
     */
    private val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            if (!viewModel.working) {
                sender.removeOnPropertyChangedCallback(this)
                if (!isShiftCheckingEarly) {
                    loadingComplete()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_loader)

        viewModel.addOnPropertyChangedCallback(callback)
        tvMessage = findViewById(com.talrozo.partner.R.id.tv_message)
        spinnerText?.let { tvMessage.text = it }
        // On error, pending timeouts are dropped and the dialog is dismissed; because
        // dismissedCancelable is still true, detaching then runs onFinishShowMessage.
        viewModel.addErrorHandler(this) {
            viewModel.removeOnPropertyChangedCallback(callback)
            handler.removeCallbacksAndMessages(null)
            dismiss()
        }
        viewModel.addEventHandler(this) {
            if (!viewModel.working) {
                viewModel.removeOnPropertyChangedCallback(callback)
                loadingComplete()
            }
        }

        val container: View = findViewById(R.id.container)
        progress = findViewById(R.id.progress)
        imgCheckingEarly = findViewById(R.id.img_checking_early)

        // Taps finish early only once the completion message is showing; removing the pending
        // timeout stops it from running onFinishShowMessage a second time.
        container.setOnClickListener {
            if (done) {
                handler.removeCallbacksAndMessages(null)
                dismiss()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacksAndMessages(null)
        viewModel.removeAllHandlers(this)
        if (dismissedCancelable)
            onFinishShowMessage()
    }

    /**
     * Without a completion message it finishes at once; dismissedCancelable must be cleared before
     * dismiss so that detaching doesn't call onFinishShowMessage again.
     */
    private fun loadingComplete() {
        if (completionMessage == null) {
            onFinishShowMessage()
            dismissedCancelable = false
            dismiss()
            return
        }

        done = true
        // Once the message shows, back and outside taps may close it too, and those paths reach
        // onFinishShowMessage through onDetachedFromWindow.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        tvMessage.text = completionMessage
        progress.displayedChild = 1
        if (isShiftCheckingEarly) {
            progress.isVisible = false
            imgCheckingEarly.isVisible = true
        }
        // timeoutMessage is the delay in milliseconds; null falls back to 2000, so the message
        // stays for two seconds.
        handler.postDelayed(
            {
                onFinishShowMessage()
                dismissedCancelable = false
                dismiss()
            }, timeoutMessage ?: 2000L
        )
    }
}
