/*
 * Shows a frameless dialog that the user can dismiss with the back key or by touching outside it.
 * It has two buttons. The dismiss button only closes the dialog. The change-vehicle button closes
 * the dialog and then runs onConfirm.
 */
package com.talrozo.driver.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.google.android.material.button.MaterialButton
import com.talrozo.driver.R

class VehicleNotAbleForGMDialog(context: Context, val onConfirm: () -> Unit) :
    Dialog(context, R.style.AppTheme_DialogNoFrame) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_vehicle_not_able_for_gm)
        val dismissButton = findViewById<MaterialButton>(R.id.btn_dismiss)
        val changeButton = findViewById<MaterialButton>(R.id.btn_change_vehicle)

        dismissButton.setOnClickListener {
            dismiss()
        }
        // Runs dismiss() before onConfirm, so the callback runs with this dialog already closing.
        // That way, anything the callback opens is not left underneath this dialog.
        changeButton.setOnClickListener{
            dismiss()
            onConfirm()
        }
    }
}
