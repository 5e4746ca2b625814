/*
 * Shows a frameless dialog that inflates the pickup-confirmed layout, fills its title, extended
 * message and image from fixed string and drawable resources, and closes when the continue button
 * is tapped. All view lookups and text setup happen in onCreate, so the lateinit view fields can
 * only be used once the dialog has been shown.
 */
package com.talrozo.driver.ui.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.talrozo.driver.R

class LoaderDialogExtended constructor(
        context: Context
): Dialog(context, R.style.AppTheme_DialogNoFrame) {

    private lateinit var imageSuccess: ImageView
    private lateinit var viewExtendedDialog: View
    private lateinit var tvMessageExtended: TextView
    private lateinit var btnContinue: Button

    private lateinit var tvMessage: TextView


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_pickup_confirmed)

        imageSuccess = findViewById(R.id.img_success)
        viewExtendedDialog = findViewById(R.id.view_extended_dialog)
        tvMessageExtended = findViewById(R.id.tv_message_extended)
        btnContinue = findViewById(R.id.btn_continue_dialog)

        // Tapping continue only dismisses the dialog and notifies no caller.
        btnContinue.setOnClickListener {
            dismiss()
        }


        // This id comes from the com.talrozo.partner R class, while every other lookup here uses
        // this module's R.
        tvMessage = findViewById(com.talrozo.partner.R.id.tv_message)

        // The title is set to bold and textSize 18f, which TextView treats as 18 sp. This
        // overrides whatever the layout defines.
        tvMessage.apply {
            text = context.getString(R.string.dialog_pickup_confirmed_title)
            setTypeface(null, Typeface.BOLD)
            textSize = 18f
        }
        tvMessageExtended.text = context.getString(R.string.dialog_pickup_groceries_title)
        imageSuccess.setImageResource(R.drawable.ic_groceries)

    }
}
