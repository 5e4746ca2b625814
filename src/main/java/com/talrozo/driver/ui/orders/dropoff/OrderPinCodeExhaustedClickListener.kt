/*
 * Handles a click on the exhausted PIN screen by first asking the driver to confirm a failed
 * attempt. Only if they confirm does it show a loader bound to the fragment's view model and
 * report the failure with a fixed argument.
 */
package com.talrozo.driver.ui.orders.dropoff

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor

class OrderPinCodeExhaustedClickListener(
        private val fragment: OrderPinCodeExhaustedFragment
) : View.OnClickListener {

    override fun onClick(v: View) {

        fragment.requireContext().showConfirm(
                title = fragment.getString(R.string.dialog_failed_attempt_title),
                message = fragment.getString(R.string.order_pin_code_not_valid_message),
                yesButton = fragment.getString(R.string.alert_yes),
                noButton = fragment.getString(R.string.alert_no)
        ) {
            // Both steps run inside the confirm callback, so declining leaves the view model
            // untouched.
            fragment.requireContext().showLoaderFor(fragment.viewModel, fragment.getString(R.string.order_reported_failed_attempt))

            fragment.viewModel.reportFailure("18")
        }
    }
}
