/*
 * Stop choice after a status 0 update fails: clears the question flag and closes the scan modal.
 */
package com.talrozo.driver.ui.orders

class CloseScanModalAction(private val statusDialog: StatusDialogAction) : Function0<Unit> {

  override fun invoke() {
    statusDialog.fragment.isDisplayedPackageConfirmDialog = false
    statusDialog.fragment.host.closeModal(statusDialog.fragment.fragmentScan)
  }
}
