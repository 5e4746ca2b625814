/*
 * Reports a failed pickup attempt behind a loader whose message is the failed-attempt text.
 * ReportFailureLoaderAction is the finish action, and it may open the pickup-confirmed dialog.
 */
package com.talrozo.driver.ui.orders.barcodeScan

import android.content.Context
import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.models.PackageCode
import com.talrozo.driver.ui.dialogs.showLoaderFor

internal class ReportFailureClickListener(
    internal val fragment: BatchBarcodeScanningFragment,
    internal val hasPackagesType: List<PackageCode>,
    internal val contextTemp: Context
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.requireContext().showLoaderFor(
            viewModel = fragment.viewModel,
            message = fragment.getString(R.string.order_reported_failed_attempt),
            onFinishShowMessage = ReportFailureLoaderAction(this@ReportFailureClickListener)
        )
        // The reason code "3" is passed unchanged.
        fragment.viewModel.reportFailure("3")
    }
}
