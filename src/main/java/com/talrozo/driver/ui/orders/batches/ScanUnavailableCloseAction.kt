/*
 * Cancel callback for the dialog shown when code 0's update fails: clears the dialog flag and
 * closes the scan modal.
 */
package com.talrozo.driver.ui.orders.batches

internal class ScanUnavailableCloseAction(
    private val handler: ScanStatusHandler
) : () -> Unit {
    override fun invoke() {
        handler.fragment.isDisplayedPackageConfirmDialog = false
        handler.fragment.host.closeModal(handler.fragment.fragmentScan)
    }
}
