/*
 * Offers the user a choice between connecting Stripe and skipping, in a frameless, cancelable
 * dialog that reports the choice through the callbacks given at construction.
 */
package com.talrozo.driver.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import com.talrozo.driver.R
import net.zenvevik.ui.views.ExTextView

class StripeDialog(context: Context,
    val onStripeBtnPressed: () -> Unit,
    val onSkipPressed: (() -> Unit)?) : Dialog(context, R.style.AppTheme_DialogNoFrame) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        setContentView(R.layout.dialog_stripe)

        val btnStripe = findViewById<ImageView>(R.id.btn_connect_stripe)
        val btnSkip = findViewById<ExTextView>(R.id.btn_skip)

        // The Stripe callback runs before dismiss, while skip dismisses first; a back press or
        // outside tap closes the dialog without calling either one.
        btnStripe.setOnClickListener {
            onStripeBtnPressed()
            dismiss()
        }

        btnSkip.setOnClickListener {
            dismiss()
            onSkipPressed?.invoke()
        }

    }
}

/**
 * Passes null for the skip callback, so skipping here only closes the dialog.
 */
fun Context.showStripeDialog(onStripeBtnPressed: () -> Unit) {
    StripeDialog(this, onStripeBtnPressed, null).show()
}
