/*
 * Takes a scanned barcode and passes it to setResultStringPackageScan, scheduled with
 * scheduleWhenIdle on the fragment's view model.
 */
package com.talrozo.driver.ui.orders.batches.dropoff

private class BatchDropoffChecklistScanHandler(
        private val fragment: BatchDropoffChecklistFragment
    ) : (String) -> Unit {

        override fun invoke(barcode: String) {
            fragment.scheduleWhenIdle(fragment.viewModel) {
                fragment.viewModel.setResultStringPackageScan(barcode)
            }
        }

    }
