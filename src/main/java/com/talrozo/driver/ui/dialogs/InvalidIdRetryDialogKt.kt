/*
 * Extension that shows an InvalidIdRetryDialog with the given reason code and retry callback.
 */
@file:JvmName("InvalidIdRetryDialogKt")

package com.talrozo.driver.ui.dialogs

import android.content.Context

fun Context.showInvalidIdDialog(
    isUnderAge: String,
    onRetry: () -> Unit,
) {
    InvalidIdRetryDialog(this, isUnderAge, onRetry).show()
}
