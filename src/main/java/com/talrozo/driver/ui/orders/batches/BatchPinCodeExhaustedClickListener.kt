/*
 * Click handler on the exhausted pin-code screen: it asks the driver whether to report a failed
 * attempt and reports it only if they answer yes.
 */
package com.talrozo.driver.ui.orders.batches

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor

class BatchPinCodeExhaustedClickListener(private val fragment: BatchPinCodeExhaustedFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.requireContext()
            .showConfirm(
                title = fragment.getString(R.string.dialog_failed_attempt_title),
                message = fragment.getString(R.string.order_pin_code_not_valid_message),
                yesButton = fragment.getString(R.string.alert_yes),
                noButton = fragment.getString(R.string.alert_no)
            ) {
                // Runs only after confirmation. The loader with the failed-attempt message is
                // started before reportFailure is called, and answering no leaves everything
                // unchanged.
                fragment.requireContext().showLoaderFor(fragment.viewModel, fragment.getString(R.string.order_reported_failed_attempt))
                fragment.viewModel.reportFailure("18")
            }
    }
}
