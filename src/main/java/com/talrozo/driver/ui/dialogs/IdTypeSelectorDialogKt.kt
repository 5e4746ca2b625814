/*
 * Creates an IdTypeSelectorDialog with the scan flag and three callbacks and shows it immediately.
 * isScan decides whether onScan or onEnterManual receives the pick.
 */
package com.talrozo.driver.ui.dialogs

import android.content.Context
import com.talrozo.driver.models.SelectedIdType

fun Context.showIdTypeSelectorDialog(
    isScan: Boolean,
    onScan: (SelectedIdType) -> Unit,
    onEnterManual: (SelectedIdType) -> Unit,
    onBack: () -> Unit,
) = IdTypeSelectorDialog(
    context = this,
    isScan = isScan,
    onScan = onScan,
    onEnterManual = onEnterManual,
    onBack = onBack,
).show()
