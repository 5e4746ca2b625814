/*
 * Builds a VehicleSelectionDialog from the vehicle list and the view model, then shows it. Showing
 * it runs the dialog's onCreate, which fills the rows and wires the buttons.
 */
package com.talrozo.driver.ui.dialogs

import android.content.Context
import com.talrozo.driver.ui.MainViewModel
import com.talrozo.driver.ui.vehicle.VehicleItemViewModel

fun Context.showVehicleSelectionDialog(vehicles: List<VehicleItemViewModel>, viewModel: MainViewModel) {
    val dialog = VehicleSelectionDialog(this, vehicles, viewModel)
    dialog.show()
}
