/*
 * Asks the driver to confirm cancelling the shift; on confirmation it shows a loader that returns
 * to home when its message ends and asks the view model to cancel.
 */
package com.talrozo.driver.ui.shift

import android.view.View
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor

class ShiftDetailsCancelClickListener(private val fragment: ShiftDetailsFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val context = fragment.requireContext()
        // Title, body, yes and no labels go in that order; the trailing block holds the cancel
        // work.
        context.showConfirm(
            fragment.getString(R.string.confirm_title_cancel_shift),
            fragment.getString(R.string.confirm_info_cancel_shift),
            fragment.getString(R.string.alert_yes),
            fragment.getString(R.string.alert_no)
        ) {
            context.showLoaderFor(
                fragment.viewModel,
                fragment.getString(R.string.confirm_info_success_cancel_shift),
                onFinishShowMessage = {
                    fragment.findNavController().popBackStack(R.id.homeFragment, false)
                }
            )
            fragment.viewModel.cancelShift()
        }
    }
}
