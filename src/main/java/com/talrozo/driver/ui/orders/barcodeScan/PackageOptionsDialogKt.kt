/*
 * Extension that builds a PackageOptionsDialog on this context and shows it at once.
 */
package com.talrozo.driver.ui.orders.barcodeScan

import android.content.Context

fun Context.showPackageOptionsDialog(
    previousOption: Int,
    onConfirm: (option: Int) -> Unit
) = PackageOptionsDialog(this, previousOption, onConfirm).show()
