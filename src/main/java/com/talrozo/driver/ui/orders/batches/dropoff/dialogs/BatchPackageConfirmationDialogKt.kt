/*
 * Adds a Context extension that builds a BatchPackageConfirmationDialog from the given view model,
 * activity and callback, then shows it at once.
 */
package com.talrozo.driver.ui.orders.batches.dropoff.dialogs

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel

fun Context.showBatchPackageConfirmationDialog(
    viewModel: BatchFlowViewModel,
    activity: FragmentActivity?,
    onConfirm: () -> Unit
) {
    BatchPackageConfirmationDialog(this, viewModel, activity, onConfirm).show()
}
