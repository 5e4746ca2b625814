/*
 * Adds two Context shortcuts that show LocationAccessDialog in settings mode or permission mode,
 * each forwarding the callback.
 */
@file:JvmName("LocationAccessDialogKt")

package com.talrozo.driver.ui.dialogs

import android.content.Context

fun Context.showLocationAccessSettings(onEnable: () -> Unit) {
    LocationAccessDialog(this, LocationAccessDialog.TYPE_SETTINGS, onEnable).show()
}

fun Context.showLocationAccessPermission(onEnable: () -> Unit) {
    LocationAccessDialog(this, LocationAccessDialog.TYPE_PERMISSION, onEnable).show()
}
