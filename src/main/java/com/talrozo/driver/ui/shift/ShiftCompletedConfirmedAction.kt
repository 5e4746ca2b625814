/*
 * Handles a confirmed shift completion: picks the loader message and timeout by whether the shift
 * has orientation, shows the loader with a return to home on finish, then tells the view model the
 * shift is completed.
 */
package com.talrozo.driver.ui.shift

import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showLoaderFor

class ShiftCompletedConfirmedAction(
    private val fragment: ShiftDetailsFragment
) : () -> Unit {
    override fun invoke() {
        val message =
            if (fragment.viewModel.hasOrientation)
                R.string.confirm_info_confirm_check_out_orientation
            else
                R.string.confirm_info_confirm_check_out_confirmed
        // With orientation the message is given 4000 ms; otherwise null is passed as
        // timeoutMessage.
        val timeoutFinish =
            if (fragment.viewModel.hasOrientation)
                4000L
            else
                null
        fragment.requireContext().showLoaderFor(
            fragment.viewModel,
            fragment.getString(message),
            null,
            timeoutMessage = timeoutFinish,
            onFinishShowMessage = {
                fragment.findNavController()
                    .popBackStack(R.id.homeFragment, false)
            }
        )
        fragment.viewModel.shiftCompleted()
    }
}
