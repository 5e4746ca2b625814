/*
 * Builds a VehicleDetailsMissingDialog with the given callback and shows it right away.
 */
package com.talrozo.driver.ui.dialogs

import android.content.Context

fun Context.showVehicleDetailsMissingDialog(onVehicleDetailsClicked: () -> Unit) {
    val dialog = VehicleDetailsMissingDialog(this, onVehicleDetailsClicked)
    dialog.show()
}
