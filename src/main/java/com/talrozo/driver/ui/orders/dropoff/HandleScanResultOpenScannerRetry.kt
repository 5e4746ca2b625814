/*
 * Retry callback after a failed outcome-1 update; it just reopens the scanner.
 */
package com.talrozo.driver.ui.orders.dropoff

internal class HandleScanResultOpenScannerRetry(
    private val fragment: OrderPackagesDropoffFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.openScanner.invoke()
    }
}
