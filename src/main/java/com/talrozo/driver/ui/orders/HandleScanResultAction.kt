/*
 * Passes one scanned code to the fragment's handleScanResult once scheduleWhenIdle runs it.
 */
package com.talrozo.driver.ui.orders

class HandleScanResultAction(private val openScanner: OpenScannerResultAction, private val result: String) : Function0<Unit> {

  override fun invoke() {
    openScanner.fragment.handleScanResult(result)
  }
}
