/*
 * Builds a VehicleNotAbleForGMDialog with onConfirm and shows it right away.
 */
package com.talrozo.driver.ui.dialogs

import android.content.Context

fun Context.showVehicleNotAbleForGMDialog(onConfirm: () -> Unit) {
    val dialog = VehicleNotAbleForGMDialog(this, onConfirm)
    dialog.show()
}
