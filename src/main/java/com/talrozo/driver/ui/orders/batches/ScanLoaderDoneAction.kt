package com.talrozo.driver.ui.orders.batches

import net.zenvevik.core.util.orFalse

internal class ScanLoaderDoneAction(
    private val handler: ScanStatusHandler
) : () -> Unit {
    override fun invoke() {
        // Keep scanning while any package still has state "0", otherwise close the scanner
        if (handler.fragment.viewModel.activePointData.packageStates?.any {
                it.state == "0"
            }.orFalse()) {
            handler.fragment.openScanner()
        } else {
            handler.fragment.host.closeModal(handler.fragment.fragmentScan)
        }
        // Runs in both branches, after the scanner reopens or closes.
        handler.fragment.checkState()
    }
}
