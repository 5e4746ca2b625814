/*
 * Adds a Context extension that shows a TransferLoaderDialog for a TransferViewModel, but only
 * when a completion callback is supplied.
 */
@file:JvmName("LoaderTransferDialogKt")

package com.talrozo.driver.ui.dialogs

import android.content.Context

import com.talrozo.driver.ui.balance.transfer.TransferViewModel

fun Context.showTransferLoaderFor(
        viewModel: TransferViewModel,
        message: String? = null,
        title: String? = null,
        description: String? = null,
        onDone: (() -> Unit)? = null,
): Unit? {
    // When onDone is null, no dialog is created and null is returned. Otherwise show() runs and
    // its Unit is returned, so callers can tell whether a dialog appeared.
    return onDone?.let {done->
        TransferLoaderDialog(
                this,
                viewModel,
                message,
                title,
                description,
                done
        ).show()
    }
}
