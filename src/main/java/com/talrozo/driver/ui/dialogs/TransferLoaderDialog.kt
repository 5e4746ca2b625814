/*
 * Blocks the screen with a progress view while a transfer runs, then switches to a completion
 * state once TransferViewModel reports transferSuccess. Success can arrive as a data-binding
 * property change or through the event handler, and each path unregisters the property callback
 * before calling loadingComplete; an error instead unregisters it, drops pending delays and
 * dismisses. After completion the dialog either waits for its button, when a description was
 * given, or closes itself after two seconds.
 */
package com.talrozo.driver.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.databinding.Observable
import com.google.android.material.button.MaterialButton
import com.talrozo.driver.R
import com.talrozo.driver.ui.balance.transfer.TransferViewModel

class TransferLoaderDialog(
    context: Context,
    val viewModel: TransferViewModel,
    val completionMessage: String?,
    val title:String?="",
    val description:String?="",
    val onDone: (() -> Unit)?=null
) : Dialog(context, R.style.AppTheme_DialogNoFrame) {

    /**
     * Set only once a completion message is shown; until then, taps on the container do nothing.
     */
    private var done = false
    private lateinit var tvMessage: TextView
    private lateinit var tvTitle: TextView
    private lateinit var tvDescription: TextView
    private lateinit var progress: ViewAnimator
    private lateinit var btn: MaterialButton

    private val handler = Handler()
    /**
     * Called for every property change of the view model, so it checks transferSuccess itself and
     * ignores propertyId.
     */
    private val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            if (viewModel.transferSuccess) {
                sender.removeOnPropertyChangedCallback(this)
                loadingComplete()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        setContentView(R.layout.dialog_transfer_loader)

        viewModel.addOnPropertyChangedCallback(callback)
        viewModel.addErrorHandler(this) {
            viewModel.removeOnPropertyChangedCallback(callback)
            handler.removeCallbacksAndMessages(null)
            dismiss()
        }
        viewModel.addEventHandler(this) {
            if (viewModel.transferSuccess) {
                viewModel.removeOnPropertyChangedCallback(callback)
                loadingComplete()
            }
        }

        val container = findViewById<View>(R.id.container)!!
        tvMessage=findViewById(com.talrozo.partner.R.id.tv_message)
        tvDescription=findViewById(R.id.tv_description)
        tvTitle=findViewById(R.id.tv_title)
        progress = findViewById(R.id.progress)
        btn= findViewById(R.id.btn)

        // The button is made visible only in the description branch of loadingComplete; with an
        // empty description a tap does nothing.
        btn.setOnClickListener {
            if (description!!.isNotEmpty()){
                onDone?.invoke()
                dismiss()
            }
        }

        container.setOnClickListener {
            if (done) {
                handler.removeCallbacksAndMessages(null)
                dismiss()
            }
        }
    }

    /**
     * Drops the pending auto-dismiss and removes the error and event handlers registered with
     * this dialog as owner.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacksAndMessages(null)
        viewModel.removeAllHandlers(this)
    }

    /**
     * A null completionMessage skips the success view and closes right away. Otherwise, with the
     * default empty description, the message shows and the dialog closes after 2000 ms unless the
     * container is tapped first.
     */
    private fun loadingComplete() {
        if (completionMessage == null) {
            dismiss()
            return
        }

        done = true
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        progress.displayedChild = 1
        if (description!!.isNotEmpty()){
            tvDescription.visibility=View.VISIBLE
            tvTitle.visibility=View.VISIBLE
            tvMessage.text = completionMessage
            tvDescription.text=description
            tvTitle.text=title
            btn.visibility=View.VISIBLE
        }
        else{
            tvMessage.text = completionMessage
            handler.postDelayed({ dismiss() }, 2000)
        }

    }

}
