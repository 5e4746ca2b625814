/*
 * Shows a cancelable dialog warning that a location is out of range, with a plain title, an HTML
 * message and two buttons. Only the positive button runs onConfirm, after dismissing. The negative
 * button, the back key and an outside tap just close the dialog without any callback.
 */
package com.talrozo.driver.ui.orders.dialogs

import android.content.Context
import android.os.Bundle
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT
import com.talrozo.driver.R

class LocationOutsideRangeDialog (
    context: Context,
    val title: String,
    val message: String,
    val onConfirm: () -> Unit
) : Dialog(context, R.style.AppTheme_DialogNoFrame) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        setContentView(R.layout.dialog_location_outside_range)

        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvMessage = findViewById<TextView>(com.talrozo.partner.R.id.tv_message)
        val btnPositiveAction = findViewById<Button>(R.id.btn_positive_action)
        val btnNegativeAction = findViewById<Button>(R.id.btn_negative_action)

        tvTitle.text = title
        // The message is parsed as HTML in compact mode, while the title stays plain text.
        tvMessage.text = HtmlCompat.fromHtml(message, FROM_HTML_MODE_COMPACT)

        btnPositiveAction.setOnClickListener {
            dismiss()
            onConfirm()
        }

        btnNegativeAction.setOnClickListener {
            dismiss()
        }
    }
}
