/*
 * Creates a ReasonDialog with the given callback and shows it.
 */
package com.talrozo.driver.ui.shift.dialogs

import android.content.Context

fun Context.showReasonDialog(onConfirm: (reason: String) -> Unit) =
    ReasonDialog(this, onConfirm).show()
