/*
 * Reports a failed drop-off attempt with reason "3". The loader's callback navigates back and
 * removes the fragment from the view model's handlers.
 */
package com.talrozo.driver.ui.orders.batches.dropoff

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showLoaderFor

internal class ReportFailedAttemptClickListener(private val fragment: BatchPackagesDropoffFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.requireContext().showLoaderFor(
            fragment.viewModel,
            fragment.requireContext().getString(R.string.order_reported_failed_attempt)) {
            fragment.goBack()
            fragment.viewModel.removeAllHandlers(fragment)
        }
        // The report is started after the loader is set up, so the loader is already tied to the
        // view model.
        fragment.viewModel.reportFailure("3")
    }
}
