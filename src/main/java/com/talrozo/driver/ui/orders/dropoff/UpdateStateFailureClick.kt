/*
 * Failure-report click: it shows a loader whose finish callback navigates back, then calls
 * reportFailure with "3".
 */
package com.talrozo.driver.ui.orders.dropoff

import android.view.View

import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showLoaderFor

internal class UpdateStateFailureClick(
    private val fragment: OrderPackagesDropoffFragment,
) : View.OnClickListener {
    override fun onClick(it: View?) {
        // Back navigation runs only when the loader finishes its message, never directly from this
        // click.
        val goBack: () -> Unit = UpdateStateBackAction(fragment)
        fragment.requireContext().showLoaderFor(
            fragment.viewModel,
            message = fragment.requireContext()
                .getString(R.string.order_reported_failed_attempt),
            onFinishShowMessage = goBack
        )
        fragment.viewModel.reportFailure("3")
    }
}
