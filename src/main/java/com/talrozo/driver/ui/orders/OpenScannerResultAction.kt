/*
 * Takes each scanned code and queues its handling through the fragment's scheduleWhenIdle.
 */
package com.talrozo.driver.ui.orders

class OpenScannerResultAction(val fragment: OrderBasePackageFragment<*>) : Function1<String, Unit> {

  override fun invoke(it: String) {
    fragment.scheduleWhenIdle(fragment.viewModel, HandleScanResultAction(this, it))
  }
}
