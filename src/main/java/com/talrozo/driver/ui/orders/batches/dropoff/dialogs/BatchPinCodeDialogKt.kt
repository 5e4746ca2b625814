/*
 * Adds a Context extension that creates a BatchPinCodeDialog with the view model and both
 * callbacks, then shows it immediately.
 */
package com.talrozo.driver.ui.orders.batches.dropoff.dialogs

import android.content.Context
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel

fun Context.showBatchPincodeDialog(
    viewModel: BatchFlowViewModel,
    onConfirm: () -> Unit,
    onExhausted: () -> Unit
) {
    BatchPinCodeDialog(this, viewModel, onConfirm, onExhausted).show()
}
