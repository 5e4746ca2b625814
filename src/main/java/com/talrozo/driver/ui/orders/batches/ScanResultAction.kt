/*
 * Deferred step that hands one scanned string to the fragment's handleScanResult when run.
 */
package com.talrozo.driver.ui.orders.batches

internal class ScanResultAction(
    private val listener: ScanResultListener,
    private val result: String
) : () -> Unit {
    override fun invoke() {
        listener.fragment.handleScanResult(result)
    }
}
