/*
 * Shows an informational dialog whose title is a string resource passed through fromHtml, with a
 * single button that dismisses it.
 */
package com.talrozo.driver.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.talrozo.driver.R
import com.talrozo.driver.ui.util.fromHtml

class InfoAdditionalPayoutDialogDialog(
    context: Context
) : Dialog(context, R.style.AppTheme_DialogNoFrame) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cancel behaviour is left at the Dialog default, so the back key and outside taps also
        // dismiss this one.
        setContentView(R.layout.dialog_info_additional_payout)

        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val title = context.getString(R.string.info_payout_title)
        tvTitle.text = title.fromHtml()

        val btnClose = findViewById<Button>(R.id.btn_close)
        btnClose.setOnClickListener {
            dismiss()
        }
    }
}
