/*
 * Handles the outcome code of a scanned package code. Outcome 0 sets that package's state to "1",
 * outcome 1 sets it to "3", and any other value changes nothing. A failed update shows a retry
 * dialog and stops there. Otherwise a loader shows a scanned or damaged message and ends by
 * handing off to HandleScanResultCheckState.
 */
package com.talrozo.driver.ui.orders.dropoff

import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor

internal class HandleScanResultHandler(
    private val fragment: OrderPackagesDropoffFragment,
    private val result: String,
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        when (it) {
            0 -> {
                // A false return from updatePackageState means the state for result was not
                // applied; the dialog's retry then reopens the scanner.
                if (!fragment.viewModel.activePointData.updatePackageState(
                        result,
                        "1"
                    )
                ) {
                    fragment.requireContext().showConfirm(
                        title = fragment.getString(R.string.order_packages_code_unavailable_title),
                        message = fragment.getString(R.string.order_packages_code_unavailable),
                        yesButton = fragment.getString(R.string.alert_retry),
                        noButton = fragment.getString(R.string.order_package_stop_scanning),
                        onConfirm = HandleScanResultOpenScanner(fragment)
                    )
                    // Returning here skips the loader, so a failed update never reaches
                    // HandleScanResultCheckState.
                    return
                }
            }
            1 -> {
                if (!fragment.viewModel.activePointData.updatePackageState(
                        result,
                        "3"
                    )
                ) {
                    // This is the same dialog as in the 0 case, but its retry goes through
                    // HandleScanResultOpenScannerRetry.
                    fragment.requireContext().showConfirm(
                        title = fragment.getString(R.string.order_packages_code_unavailable_title),
                        message = fragment.getString(R.string.order_packages_code_unavailable),
                        yesButton = fragment.getString(R.string.alert_retry),
                        noButton = fragment.getString(R.string.order_package_stop_scanning),
                        onConfirm = HandleScanResultOpenScannerRetry(fragment)
                    )
                    return
                }
            }
        }

        // For example, outcome 1 picks the damaged message, while 0 and any other outcome pick the
        // scanned one.
        val message = when (it) {
            1 -> fragment.requireContext()
                .getString(R.string.confirm_package_damaged)
            else -> fragment.requireContext().getString(R.string.confirm_package_scanned)
        }

        // Shown unless the update failed; after confirmation the scanner is reopened or
        // closed.
        fragment.requireContext().showLoaderFor(
            fragment.viewModel,
            message,
            onFinishShowMessage = HandleScanResultCheckState(fragment)
        )
    }
}
