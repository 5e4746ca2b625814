/*
 * Counts down the shift, updating timer text and progress each tick. On finish it tells the view
 * model, shows the finished area, opens a loader picked by orientation that returns home, then
 * marks the shift completed.
 */
package com.talrozo.driver.ui.shift

import android.os.CountDownTimer
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showLoaderFor

class ShiftCountDownTimer(
    private val fragment: ShiftDetailsFragment,
    private val max: Int,
    millisInFuture: Long,
    intervalCt: Long
) : CountDownTimer(millisInFuture, intervalCt) {

    override fun onTick(millisUntilFinished: Long) {

        // If the timer text view is gone, the fragment stops this timer and the tick draws
        // nothing.
        if (fragment.binding.txtTimerTime == null) {
            fragment.stopCountDownTimer()
            return
        }

        fragment.binding.txtTimerTime.text = fragment.hmsTimeFormatter(millisUntilFinished)
        // Progress counts elapsed whole seconds: max 3600 with 1800500 ms left gives 3600 - 1800 =
        // 1800.
        fragment.binding.pbTimer.progress = max - (millisUntilFinished / 1000).toInt()
    }

    override fun onFinish() {
        // Runs before the view check, so the view model learns of the end even without a view.
        fragment.viewModel.finishTimer()

        if (fragment.binding.pbTimer == null) return

        fragment.binding.areaTimerFinishTxt.visibility = View.VISIBLE
        fragment.binding.areaPbTimer.visibility = View.GONE
        fragment.binding.pbTimer.progress = 100

        val message =
            if (fragment.viewModel.hasOrientation)
                R.string.confirm_info_confirm_check_out_orientation
            else
                R.string.confirm_info_confirm_check_out_confirmed
        val timeoutFinish =
            if (fragment.viewModel.hasOrientation)
                4000L
            else
                null

        // When the fragment is detached, no loader appears, but shiftCompleted still runs.
        fragment.context?.showLoaderFor(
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
