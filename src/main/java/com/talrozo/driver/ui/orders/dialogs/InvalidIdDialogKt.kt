/*
 * Shows an InvalidIdDialog from any Context in one call. Both button labels default to empty,
 * which keeps the layout's own button text.
 */
@file:JvmName("InvalidIdDialogKt")

package com.talrozo.driver.ui.orders.dialogs

import android.content.Context

fun Context.showInvalidId(
    title: String,
    reason: String,
    issue: String,
    explanation: String,
    yesButton: String = "",
    noButton: String = "",
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    InvalidIdDialog(this, title, reason, issue, explanation, yesButton, noButton, onConfirm, onCancel).show()
}
