/*
 * Adds a Context extension that builds a ScanPackageDialog and leaves showing it to the caller.
 */
package com.talrozo.driver.ui.orders

import android.content.Context

fun Context.scanPackageDialog(model: Any, scannerDidScan: (String) -> Unit) = ScanPackageDialog(this, model, scannerDidScan)
