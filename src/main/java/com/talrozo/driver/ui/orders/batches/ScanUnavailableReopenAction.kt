/*
 * Confirm callback for that code 0 dialog: clears the flag and reopens the scanner for a retry.
 */
package com.talrozo.driver.ui.orders.batches

internal class ScanUnavailableReopenAction(
    private val handler: ScanStatusHandler
) : () -> Unit {
    override fun invoke() {
        handler.fragment.isDisplayedPackageConfirmDialog = false
        handler.fragment.openScanner()
    }
}
