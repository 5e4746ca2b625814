/*
 * Adds a Context extension that builds a LoaderDialog for a view model and shows it right away,
 * with optional texts, a timeout of 2000 by default and a completion callback.
 */
@file:JvmName("LoaderDialogKt")

package com.talrozo.driver.ui.dialogs

import android.content.Context

import com.talrozo.driver.ui.base.BaseViewModel

fun Context.showLoaderFor(
        viewModel: BaseViewModel<*>,
        message: String? = null,
        spinnerText : String? = null,
        timeoutMessage: Long? = 2000,
        isShiftCheckingEarly: Boolean = false,
        onFinishShowMessage: () -> Unit = {}
) {
    // spinnerText is passed before message, which is the reverse of this function's parameter
    // order.
    LoaderDialog(
            this,
            viewModel,
            spinnerText,
            message,
            timeoutMessage,
            isShiftCheckingEarly,
            onFinishShowMessage
    ).show()
}
