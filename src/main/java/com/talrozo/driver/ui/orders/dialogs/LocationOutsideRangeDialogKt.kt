/*
 * Shows a LocationOutsideRangeDialog from any Context in one call, passing every argument straight
 * through.
 */
@file:JvmName("LocationOutsideRangeDialogKt")

package com.talrozo.driver.ui.orders.dialogs

import android.content.Context

fun Context.showLocationOutsideRangeDialog(
    title: String,
    message: String,
    onConfirm: () -> Unit
) {
    LocationOutsideRangeDialog(this, title, message, onConfirm).show()
}
