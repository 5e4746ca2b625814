/*
 * Handles a confirmed shift start: flags an early check-in when the start time is still ahead,
 * shows a loader that opens sort compliance when done, then starts the shift.
 */
package com.talrozo.driver.ui.shift

import android.os.Build
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showLoaderFor
import java.time.Duration
import java.time.LocalDateTime

class StartShiftConfirmedAction(
    private val fragment: ShiftDetailsFragment
) : () -> Unit {
    override fun invoke() {
        var message = fragment.getString(R.string.confirm_info_check_confirmed)
        var isChekingEarly = false
        // Below API 26 the check is skipped and the regular message stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val startShiftDate =
                LocalDateTime.parse(fragment.viewModel.extrasInfoShift["startDate"] as CharSequence)
            val duration = Duration.between(LocalDateTime.now(), startShiftDate)

            // A start at 10:00 checked at 09:45 gives 15 minutes, above zero, so it counts as
            // early.
            if (duration > Duration.ZERO) {
                isChekingEarly = true
                message = fragment.getString(R.string.shift_checking_early_msg)
            }
        }

        fragment.requireContext().showLoaderFor(
            fragment.viewModel,
            message,
            isShiftCheckingEarly = isChekingEarly,
            onFinishShowMessage = {
                fragment.showSortCompliance()
            }
        )

        fragment.viewModel.startShift()
    }
}
