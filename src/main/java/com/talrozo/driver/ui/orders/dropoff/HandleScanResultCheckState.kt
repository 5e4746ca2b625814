/*
 * Runs after a scan confirmation: reopens the scanner while any package still has state "0",
 * otherwise closes it, then rechecks fragment state.
 */
package com.talrozo.driver.ui.orders.dropoff

internal class HandleScanResultCheckState(
    private val fragment: OrderPackagesDropoffFragment,
) : () -> Unit {
    override fun invoke() {
        if (fragment.viewModel.activePointData.packageStates?.any { it.state == "0" } == true) {
            fragment.openScanner.invoke()
        } else {
            fragment.closeScanner.invoke()
        }
        fragment.checkState()
    }
}
