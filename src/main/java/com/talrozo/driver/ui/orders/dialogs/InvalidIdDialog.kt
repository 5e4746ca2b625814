/*
 * Shows a dialog that cannot be cancelled, explaining an invalid ID with a plain title and three
 * message parts formatted as HTML. Each of its two buttons dismisses the dialog and then runs its
 * matching callback. Because the back key and outside taps are disabled, these buttons are the
 * only way for the user to close it.
 */
package com.talrozo.driver.ui.orders.dialogs

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT
import com.talrozo.driver.R
import android.app.Dialog

class InvalidIdDialog (
    context: Context,
    private val title: String,
    private val reason: String,
    private val issue: String,
    private val explanation: String,
    private val positiveButtonLabel: String,
    private val negativeButtonLabel: String,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit
) : Dialog(context, R.style.AppTheme_DialogNoFrame) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        setContentView(R.layout.dialog_invalid_id)

        val container = findViewById<View>(R.id.container)!!
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvReason = findViewById<TextView>(R.id.tv_message_reason)
        val tvIssue = findViewById<TextView>(R.id.tv_message_issue)
        val tvExplanation = findViewById<TextView>(R.id.tv_message_explanation)
        val btnPositiveAction = findViewById<TextView>(R.id.btn_positive_action)
        val btnNegativeAction = findViewById<TextView>(R.id.btn_negative_action)

        tvTitle.text = title
        // The reason, issue and explanation strings are parsed as HTML in compact mode, so markup
        // such as bold tags is rendered; the title is set as plain text.
        tvReason.text = HtmlCompat.fromHtml(reason, FROM_HTML_MODE_COMPACT)
        tvIssue.text = HtmlCompat.fromHtml(issue, FROM_HTML_MODE_COMPACT)
        tvExplanation.text = HtmlCompat.fromHtml(explanation, FROM_HTML_MODE_COMPACT)

        // An empty label keeps whatever text the layout already defines for that button.
        if (positiveButtonLabel.isNotEmpty()) {
            btnPositiveAction.text = positiveButtonLabel
        }

        if (negativeButtonLabel.isNotEmpty()) {
            btnNegativeAction.text = negativeButtonLabel
        }

        // Dismissal happens before onConfirm, in the same order the negative button uses with
        // onCancel.
        btnPositiveAction.setOnClickListener {
            dismiss()
            onConfirm()
        }

        btnNegativeAction.setOnClickListener {
            dismiss()
            onCancel()
        }
    }
}
