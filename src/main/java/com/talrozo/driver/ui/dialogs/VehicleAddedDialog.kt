/*
 * Tells the user a vehicle was added, picking one of two HTML-formatted messages by isAbleForGM,
 * and runs onConfirm when the positive button is pressed.
 */
package com.talrozo.driver.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.google.android.material.button.MaterialButton
import com.talrozo.driver.R

class VehicleAddedDialog(
    context: Context,
    val isAbleForGM: Boolean,
    val onConfirm: () -> Unit
) : Dialog(context, R.style.AppTheme_DialogNoFrame) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        setContentView(R.layout.dialog_vehicle_added)
        val tvMessage = findViewById<TextView>(com.talrozo.partner.R.id.tv_message)
        val btnPositiveAction = findViewById<MaterialButton>(R.id.btn_positive_action)
        // FROM_HTML_MODE_COMPACT renders the resource's markup with single line breaks between
        // block elements.
        if (isAbleForGM) {
            tvMessage.text = HtmlCompat.fromHtml(context.getString(R.string.vehicle_added_success_gm_able_txt), HtmlCompat.FROM_HTML_MODE_COMPACT)
        } else {
            tvMessage.text = HtmlCompat.fromHtml(context.getString(R.string.vehicle_added_success_gm_disable_txt), HtmlCompat.FROM_HTML_MODE_COMPACT)
        }

        // Dismisses before running onConfirm; a back press or outside tap closes the dialog
        // without calling onConfirm at all.
        btnPositiveAction.setOnClickListener {
            dismiss()
            onConfirm()
        }
    }
}

/**
 * Each call builds and shows a new dialog with the given flag and callback.
 */
fun Context.showVehicleAddedDialog(isAbleForGM: Boolean, onConfirm: () -> Unit) {
    VehicleAddedDialog(
        this,
        isAbleForGM = isAbleForGM,
        onConfirm = onConfirm
    ).show()
}
