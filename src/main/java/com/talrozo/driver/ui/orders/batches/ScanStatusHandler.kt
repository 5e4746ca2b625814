/*
 * Applies the status code returned for one scanned string. Codes 0 and 1 first write "1" or "3"
 * through activePointData.updatePackageState. If that returns false, the handler raises
 * isDisplayedPackageConfirmDialog and shows a retry-or-stop confirm. Its buttons run that code's
 * reopen or close action, and the handler then stops. Otherwise, and for any other code, the view
 * model stores the code as a string. A loader then shows a scanned or damaged message and ends in
 * ScanLoaderDoneAction. The handler passes itself to each callback so they reach the same
 * fragment.
 */
package com.talrozo.driver.ui.orders.batches

import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor

internal class ScanStatusHandler(
    internal val fragment: BatchBasePackageFragment<*>,
    private val result: String
) : (Int) -> Unit {
    override fun invoke(code: Int) {
        when (code) {
            0 -> {
                // For code 0 the point data gets state "1", while the view-model update below
                // stores "0".
                if (!fragment.viewModel.activePointData.updatePackageState(
                        result,
                        "1"
                    )
                ) {
                    // The scanned code could not be applied; offer to retry or stop scanning
                    fragment.isDisplayedPackageConfirmDialog = true
                    fragment.requireContext().showConfirm(
                        message = fragment.getString(R.string.order_packages_code_unavailable),
                        yesButton = fragment.getString(R.string.alert_retry),
                        noButton = fragment.getString(R.string.order_package_stop_scanning),
                        title = fragment.getString(R.string.order_packages_code_unavailable_title),
                        onConfirm = ScanUnavailableReopenAction(this),
                        onCancel = ScanUnavailableCloseAction(this)
                    )
                    // Returning here leaves the view model and the loader alone until the user
                    // picks a dialog option.
                    return
                }
            }
            1 -> {
                // For code 1 the point data gets state "3". On failure this dialog wires the
                // damaged-specific callbacks.
                if (!fragment.viewModel.activePointData.updatePackageState(
                        result,
                        "3"
                    )
                ) {
                    fragment.isDisplayedPackageConfirmDialog = true
                    fragment.requireContext().showConfirm(
                        message = fragment.getString(R.string.order_packages_code_unavailable),
                        yesButton = fragment.getString(R.string.alert_retry),
                        noButton = fragment.getString(R.string.order_package_stop_scanning),
                        title = fragment.getString(R.string.order_packages_code_unavailable_title),
                        onConfirm = ScanDamagedReopenAction(this),
                        onCancel = ScanDamagedCloseAction(this)
                    )
                    return
                }
            }
        }

        // Runs for every code unless the update above failed, and passes the raw code as the
        // state string, e.g. 0 becomes "0".
        fragment.viewModel.updatePackageState(result, code.toString())

        // Only code 1 gets the damaged message; any other code shows the scanned one.
        val statusMessage = when (code) {
            1 -> fragment.requireContext()
                .getString(R.string.confirm_package_damaged)
            else -> fragment.requireContext().getString(R.string.confirm_package_scanned)
        }

        // Skipped after a failed update, whose confirm dialog is up.
        fragment.requireContext().showLoaderFor(
            viewModel = fragment.viewModel,
            message = statusMessage,
            onFinishShowMessage = ScanLoaderDoneAction(this)
        )
    }
}
