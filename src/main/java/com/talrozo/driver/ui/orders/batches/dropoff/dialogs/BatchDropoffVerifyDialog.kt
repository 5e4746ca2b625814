package com.talrozo.driver.ui.orders.batches.dropoff.dialogs

import android.content.Context
import com.talrozo.driver.models.SelectedIdType
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel

/**
 * Builds the dialog with the receiver Context and shows it at once; the callbacks are handed
 * straight to the dialog.
 */
fun Context.showBatchDropoffVerifyDialog(
    viewModel: BatchFlowViewModel,
    selectIdType: SelectedIdType,
    openIdScanner: () -> Unit,
    onConfirm: () -> Unit,
    onIssues: (orderId: String, selectedIdType: String, idNumberScan: String, action: String) -> Unit,
    onBack: () -> Unit
) {
    BatchDropoffVerifyDialog(this, viewModel, selectIdType, openIdScanner, onConfirm, onIssues, onBack).show()
}
