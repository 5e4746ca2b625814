/*
 * Context extension that builds the new-order offer dialog with the given callbacks and shows it
 * at once.
 */
package com.talrozo.driver.ui.dialogs

import android.content.Context
import com.talrozo.driver.ui.MainViewModel

internal fun Context.showNewOrderAvailableDialog(viewModel: MainViewModel, onConfirm: () -> Unit, onBack: (String) -> Unit) =
  NewOrderAvailableDialog(this, viewModel, onConfirm, onBack).show()
