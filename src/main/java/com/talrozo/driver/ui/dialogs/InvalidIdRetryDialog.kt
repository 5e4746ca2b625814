/*
 * Shows a notice that can't be cancelled, saying an ID check failed, and picks its body text by a
 * string code. Retry dismisses and then calls onRetry, while Close only dismisses.
 */
package com.talrozo.driver.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.talrozo.driver.R
import net.zenvevik.ui.views.ExTextView

class InvalidIdRetryDialog(
    context: Context,
    val isUnderAge: String,
    val onRetry: () -> Unit
) : Dialog(context, R.style.AppTheme_DialogNoFrame) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        setContentView(R.layout.dialog_invalid_id_retry)

        val btnClose = findViewById<MaterialCardView>(R.id.btn_close)
        val btnRetry = findViewById<MaterialButton>(R.id.btn_retry)
        val txt_body_text = findViewById<ExTextView>(R.id.txt_body_text)

        // Matching is exact and case-sensitive on "selfid", "underage" or "invalid"; any other
        // value, such as "expired", leaves whatever body text the layout supplies.
        when(isUnderAge) {
            "selfid" -> txt_body_text.text = context.getString(R.string.order_requirement_id_self_id)
            "underage" -> txt_body_text.text = context.getString(R.string.order_requirement_id_under_age)
            "invalid" -> txt_body_text.text = context.getString(R.string.order_requirement_id_invalid)
        }

        // Because the dialog is dismissed before onRetry runs, the retry flow starts with this
        // dialog already closing.
        btnRetry.setOnClickListener {
            dismiss()
            onRetry()
        }
        btnClose.setOnClickListener {
            dismiss()
        }
    }
}
