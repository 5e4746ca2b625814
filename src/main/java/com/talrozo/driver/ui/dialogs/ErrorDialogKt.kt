package com.talrozo.driver.ui.dialogs

import android.content.Context

/**
 *   When we need dialog with error message to be shown to the driver.
 *
 *   @param message  The message to be showing on the dialog.
 *
 *   Usage:
 *   showErrorFor(message = "No Connection")
 */
fun Context.showErrorFor(
    message: String? = null,
    function: () -> Unit = {}
) = ErrorDialog(
    context = this,
    completionMessage = message,
    function = function
).show()
