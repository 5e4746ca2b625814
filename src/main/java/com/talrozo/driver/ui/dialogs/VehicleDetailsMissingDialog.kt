/*
 * Tells the user vehicle details are missing. Back presses and outside taps cannot cancel it, so
 * the vehicle-details control is the one control that closes it, and onVehicleDetailsClicked runs
 * after that dismissal.
 */
package com.talrozo.driver.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.talrozo.driver.R

class VehicleDetailsMissingDialog(context: Context, val onVehicleDetailsClicked: () -> Unit)
    : Dialog(context, R.style.AppTheme_DialogNoFrame) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        setContentView(R.layout.dialog_vehicle_details_missing)

        val tvVehicleDetails = findViewById<TextView>(R.id.btn_vehicle_details)
        tvVehicleDetails.setOnClickListener {
            dismiss()
            onVehicleDetailsClicked()
        }
    }
}
