/*
 * Retry choice after a status 0 update fails: clears the flag and reopens the scanner.
 */
package com.talrozo.driver.ui.orders

class ResumeScanAction(private val statusDialog: StatusDialogAction) : Function0<Unit> {

  override fun invoke() {
    statusDialog.fragment.isDisplayedPackageConfirmDialog = false
    statusDialog.fragment.openScanner()
  }
}
