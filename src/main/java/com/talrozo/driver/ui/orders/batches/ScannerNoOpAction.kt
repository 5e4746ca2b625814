/*
 * Shared no-argument callback whose invoke does nothing.
 */
package com.talrozo.driver.ui.orders.batches

internal object ScannerNoOpAction : () -> Unit {
    override fun invoke() {}
}
