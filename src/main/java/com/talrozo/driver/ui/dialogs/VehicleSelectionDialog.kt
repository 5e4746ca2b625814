/*
 * Shows a frameless dialog that lists up to three vehicles in three fixed rows, filled in list
 * order. Each row shows the vehicle type, an active marker and a "manufacturer model - color"
 * line. The back key and outside touches cannot close the dialog, so the user can leave only
 * through the close button or by tapping a row. Tapping a row closes the dialog and opens a loader
 * bound to the view model. It then asks the view model to make that row's vehicle active, by the
 * vehicle's id.
 */
package com.talrozo.driver.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.talrozo.driver.R
import com.talrozo.driver.ui.MainViewModel
import com.talrozo.driver.ui.vehicle.VehicleItemViewModel
import net.zenvevik.ui.views.ExTextView

/**
 * Row n shows vehicles[n - 1]. The view model receives the activation request and is also handed
 * to the loader.
 */
class VehicleSelectionDialog(
    context: Context,
    val vehicles: List<VehicleItemViewModel>,
    val viewModel: MainViewModel
): Dialog(context, R.style.AppTheme_DialogNoFrame) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off both back-key and outside-touch cancel, so the close button and the row taps
        // are the only exits.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_vehicle_selection)

        val firstVehicleLayout = findViewById<ConstraintLayout>(R.id.area_vehicle_1)
        val firstVehicleActive = findViewById<ImageView>(R.id.tv_vehicle_active_1)
        val firstVehicleType = findViewById<ExTextView>(R.id.tv_vehicle_type_1)
        val firstVehicleLicense = findViewById<ExTextView>(R.id.tv_vehicle_license_1)

        val secondVehicleLayout = findViewById<ConstraintLayout>(R.id.area_vehicle_2)
        val secondVehicleActive = findViewById<ImageView>(R.id.tv_vehicle_active_2)
        val secondVehicleType = findViewById<ExTextView>(R.id.tv_vehicle_type_2)
        val secondVehicleLicense = findViewById<ExTextView>(R.id.tv_vehicle_license_2)

        val thirdVehicleLayout = findViewById<ConstraintLayout>(R.id.area_vehicle_3)
        val thirdVehicleActive = findViewById<ImageView>(R.id.tv_vehicle_active_3)
        val thirdVehicleType = findViewById<ExTextView>(R.id.tv_vehicle_type_3)
        val thirdVehicleLicense = findViewById<ExTextView>(R.id.tv_vehicle_license_3)


        val closeButton = findViewById<MaterialCardView>(R.id.btn_close)

        // For an empty list, dismiss() is called, but onCreate keeps going. The when below matches
        // no branch, so no row is filled. The listeners are still attached.
        if (vehicles.isEmpty()) {
            dismiss()
        }
        // Only sizes 1, 2 and 3 are handled. For example, a size of 2 fills rows 1 and 2 and
        // leaves row 3 as the layout defines it. A list of four or more matches no branch, so no
        // row is made visible or filled.
        when(vehicles.size) {
            1 -> {
                // First
                firstVehicleLayout.visibility = View.VISIBLE
                // The marker is shown only when the vehicle's active flag is true. GONE removes it
                // from the layout rather than leaving empty space.
                firstVehicleActive.visibility = if (vehicles[0].active) View.VISIBLE else View.GONE
                firstVehicleType.text = vehicles[0].type
                // Builds the text from three fields. For example, manufacturer "Ford", model
                // "Focus" and color "Blue" give "Ford Focus - Blue".
                firstVehicleLicense.text = "${vehicles[0].manufacturer} ${vehicles[0].model} - ${vehicles[0].color}"
            }
            2 -> {
                // First
                firstVehicleLayout.visibility = View.VISIBLE
                firstVehicleActive.visibility = if (vehicles[0].active) View.VISIBLE else View.GONE
                firstVehicleType.text = vehicles[0].type
                firstVehicleLicense.text = "${vehicles[0].manufacturer} ${vehicles[0].model} - ${vehicles[0].color}"

                // Second
                secondVehicleLayout.visibility = View.VISIBLE
                secondVehicleActive.visibility = if (vehicles[1].active) View.VISIBLE else View.GONE
                secondVehicleType.text = vehicles[1].type
                secondVehicleLicense.text = "${vehicles[1].manufacturer} ${vehicles[1].model} - ${vehicles[1].color}"
            }
            3 -> {
                // First
                firstVehicleLayout.visibility = View.VISIBLE
                firstVehicleActive.visibility = if (vehicles[0].active) View.VISIBLE else View.GONE
                firstVehicleType.text = vehicles[0].type
                firstVehicleLicense.text = "${vehicles[0].manufacturer} ${vehicles[0].model} - ${vehicles[0].color}"

                // Second
                secondVehicleLayout.visibility = View.VISIBLE
                secondVehicleActive.visibility = if (vehicles[1].active) View.VISIBLE else View.GONE
                secondVehicleType.text = vehicles[1].type
                secondVehicleLicense.text = "${vehicles[1].manufacturer} ${vehicles[1].model} - ${vehicles[1].color}"

                // Third
                thirdVehicleLayout.visibility = View.VISIBLE
                thirdVehicleActive.visibility = if (vehicles[2].active) View.VISIBLE else View.GONE
                thirdVehicleType.text = vehicles[2].type
                thirdVehicleLicense.text = "${vehicles[2].manufacturer} ${vehicles[2].model} - ${vehicles[2].color}"
            }
        }
        // Closes the dialog without calling the view model, so no vehicle changes.
        closeButton.setOnClickListener {
            dismiss()
        }
        // The order is: close the dialog, open the loader with the vehicle_details_active_complete
        // text, then call setVehicleActive. This way the loader is opened before the request
        // starts. Row 1 always uses vehicles[0].
        firstVehicleLayout.setOnClickListener {
            dismiss()
            context.showLoaderFor(viewModel, context.getString(R.string.vehicle_details_active_complete))
            viewModel.setVehicleActive(vehicles[0].vehicle.id)
        }
        // Same flow as row 1, using vehicles[1]. This listener is attached whatever the list size.
        secondVehicleLayout.setOnClickListener {
            dismiss()
            context.showLoaderFor(viewModel, context.getString(R.string.vehicle_details_active_complete))
            viewModel.setVehicleActive(vehicles[1].vehicle.id)
        }
        // Same flow as row 1, using vehicles[2]. This listener is attached whatever the list size.
        thirdVehicleLayout.setOnClickListener {
            dismiss()
            context.showLoaderFor(viewModel, context.getString(R.string.vehicle_details_active_complete))
            viewModel.setVehicleActive(vehicles[2].vehicle.id)
        }
    }
}
