/*
 * Applies the choice made in the package status dialog to one scanned code. Status 0 sets the
 * package state to "1" and status 1 sets it to "3". If that update fails, a retry/stop question
 * opens: ResumeScanAction or RetryScanAction reopens the scanner, and CloseScanModalAction or
 * StopScanModalAction closes it. Otherwise a loader runs with a scanned or damaged message. After
 * it, the scanner reopens or closes, and the fragment's checkState runs.
 */
package com.talrozo.driver.ui.orders

import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor

/**
 * handleScanResult builds this only for a code whose package is still in state "0"; result is that
 * code.
 */
class StatusDialogAction(
  val fragment: OrderBasePackageFragment<*>,
  private val result: String
) : Function1<Int, Unit> {

  override fun invoke(status: Int) {
    when (status) {
      0 -> {
        if (!fragment.viewModel.activePointData.updatePackageState(
            result,
            "1"
          )
        ) {
          // Set before the question opens; each of its two actions clears it again.
          fragment.isDisplayedPackageConfirmDialog = true
          fragment.requireContext().showConfirm(
            fragment.getString(R.string.order_packages_code_unavailable_title),
            fragment.getString(
              R.string.order_packages_code_unavailable
            ),
            fragment.getString(R.string.alert_retry),
            fragment.getString(R.string.order_package_stop_scanning),
            ResumeScanAction(
              this
            ),
            CloseScanModalAction(
              this
            )
          )
          return
        }
      }
      1 -> {
        if (!fragment.viewModel.activePointData.updatePackageState(
            result,
            "3"
          )
        ) {
          fragment.isDisplayedPackageConfirmDialog = true
          fragment.requireContext().showConfirm(
            fragment.getString(R.string.order_packages_code_unavailable_title),
            fragment.getString(
              R.string.order_packages_code_unavailable
            ),
            fragment.getString(R.string.alert_retry),
            fragment.getString(R.string.order_package_stop_scanning),
            RetryScanAction(
              this
            ),
            StopScanModalAction(
              this
            )
          )
          return
        }
      }
      else -> {
      }
    }
    // Runs unless the update failed, including for statuses the when above ignores.
    fragment.requireContext().showLoaderFor(
      fragment.viewModel,
      when (status.toString()) {
        "1" -> fragment.requireContext().getString(R.string.confirm_package_damaged)
        else -> fragment.requireContext().getString(R.string.confirm_package_scanned)
      }
    ) {
      // Keep scanning while any package is still unscanned, otherwise close the scanner
      if (fragment.viewModel.activePointData.packageStates?.any { it.state == "0" } == true) {
        // With packages in states "1", "3" and "0", the scanner reopens; once none is "0", the
        // modal closes instead.
        fragment.openScanner()
      } else {
        fragment.host.closeModal(fragment.fragmentScan)
      }
      fragment.checkState()
    }
  }
}
