/*
 * Constructs an IdFormDialog for the chosen ID type and shows it. It passes the untyped view model
 * and the confirm, invalid-ID and back callbacks straight through.
 */
package com.talrozo.driver.ui.dialogs

import android.content.Context
import com.talrozo.driver.models.SelectedIdType

fun Context.showIdFormDialog(
    type: SelectedIdType,
    viewModel: Any?,
    onConfirm: () -> Unit,
    onInvalidId: (String, String?, String, String) -> Unit,
    onBack: () -> Unit
) = IdFormDialog(
    context = this,
    type = type,
    viewModel = viewModel,
    onConfirm = onConfirm,
    onInvalidId = onInvalidId,
    onBack = onBack
).show()
