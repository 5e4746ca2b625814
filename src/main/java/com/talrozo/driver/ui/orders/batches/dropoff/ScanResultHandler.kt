/*
 * Handles the scanner's result code for one scanned package code. It writes the matching state
 * into the active point's data. If the code cannot be updated, it offers a retry and stops there.
 * Otherwise it shows a confirmation loader whose callback reopens or closes the scanner and
 * rechecks the fragment's state.
 */
package com.talrozo.driver.ui.orders.batches.dropoff

import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import net.zenvevik.core.util.orFalse

internal class ScanResultHandler(
    private val fragment: BatchPackagesDropoffFragment,
    private val result: String
) : (Int) -> Unit {
    override fun invoke(resultCode: Int) {
        // 0 stores the code as scanned ("1"), 1 stores it as damaged ("3")
        when (resultCode) {
            0 -> {
                // A false return means the code could not be updated. Choosing retry in the
                // confirm dialog reopens the scanner. Unlike the short-marking path, only
                // activePointData is updated here, not the view model.
                if (!fragment.viewModel.activePointData.updatePackageState(result, "1")) {
                    fragment.requireContext().showConfirm(
                        fragment.getString(R.string.order_packages_code_unavailable_title),
                        fragment.getString(R.string.order_packages_code_unavailable),
                        fragment.getString(R.string.alert_retry),
                        fragment.getString(R.string.order_package_stop_scanning)) {
                        fragment.openScanner()
                    }
                    // Returning here skips the loader and checkState entirely.
                    return
                }
            }
            1 -> {
                // Same failure handling as code 0, but the state written is "3".
                if (!fragment.viewModel.activePointData.updatePackageState(result, "3")) {
                    fragment.requireContext().showConfirm(
                        fragment.getString(R.string.order_packages_code_unavailable_title),
                        fragment.getString(R.string.order_packages_code_unavailable),
                        fragment.getString(R.string.alert_retry),
                        fragment.getString(R.string.order_package_stop_scanning)) {
                        fragment.openScanner()
                    }
                    return
                }
            }
        }

        // Any code other than 0 or 1 falls back to the scanned label.
        val label = when (resultCode.toString()) {
            "0" -> fragment.requireContext().getString(R.string.confirm_package_scanned)
            "1" -> fragment.requireContext().getString(R.string.confirm_package_damaged)
            else -> fragment.requireContext().getString(R.string.confirm_package_scanned)
        }
        // The loader runs unless the update above failed. The scanner stays open while any
        // package is still in state "0", and checkState runs in both cases.
        fragment.requireContext().showLoaderFor(fragment.viewModel, label) {
            // orFalse makes a null packageStates count as no pending packages, so the scanner
            // closes. For example, with states "1" and "0", any is true and the scanner reopens.
            if (fragment.viewModel.activePointData.packageStates?.any { it.state == "0" }.orFalse()) {
                fragment.openScanner()
            } else {
                fragment.closeScanner()
            }
            fragment.checkState()
        }
    }
}
