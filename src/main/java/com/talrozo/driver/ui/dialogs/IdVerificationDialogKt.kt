/*
 * Extension that builds an IdVerificationDialog on this Context with its three callbacks and shows
 * it.
 */
@file:JvmName("IdVerificationDialogKt")

package com.talrozo.driver.ui.dialogs

import android.content.Context

fun Context.showIdVerificationDialog(
    onConfirmScan: () -> Unit,
    onConfirmEnter: () -> Unit,
    onBack: () -> Unit,
) {
    IdVerificationDialog(this, onConfirmScan, onConfirmEnter, onBack).show()
}
