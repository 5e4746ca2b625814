/*
 * Receives a scan result and passes a ScanResultAction for it, with the fragment's view model, to
 * scheduleWhenIdle instead of handling it at once.
 */
package com.talrozo.driver.ui.orders.batches

internal class ScanResultListener(
    internal val fragment: BatchBasePackageFragment<*>
) : (String) -> Unit {
    override fun invoke(result: String) {
        fragment.scheduleWhenIdle(
            viewModelStore = fragment.viewModel,
            action = ScanResultAction(this, result)
        )
    }
}
