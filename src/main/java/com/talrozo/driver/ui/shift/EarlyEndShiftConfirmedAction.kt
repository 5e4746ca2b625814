/*
 * Handles a confirmed early shift end: opens the loader, which pops back to home when its message
 * ends, then sends the reason and elapsed seconds to the view model.
 */
package com.talrozo.driver.ui.shift

import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showLoaderFor
import java.util.concurrent.TimeUnit

class EarlyEndShiftConfirmedAction(
    private val fragment: ShiftDetailsFragment,
    private val reason: String
) : () -> Unit {
    override fun invoke() {

        fragment.requireContext().showLoaderFor(
            fragment.viewModel,
            fragment.getString(R.string.confirm_info_early_end_shift_success),
            onFinishShowMessage = {
                fragment.findNavController()
                    .popBackStack(R.id.homeFragment, false)
            }
        )

        // getTotalTime is read as milliseconds; 90500 ms becomes 90 seconds, since the conversion
        // truncates.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(fragment.getTotalTime())

        fragment.viewModel.markEarlyEndShift(reason, seconds.toInt())
    }
}
