/*
 * Waits out a delay without ticking, then reveals the progress area and starts the fragment's
 * shift count-down.
 */
package com.talrozo.driver.ui.shift

import android.os.CountDownTimer
import android.view.View
import java.time.Duration

class ShiftStartWaitTimer(
    private val fragment: ShiftDetailsFragment,
    private val timeToChecking: Duration,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    /**
     * Ticks are ignored; only the end of the wait matters.
     */
    override fun onTick(millisUntilFinished: Long) = Unit
    override fun onFinish() {
        fragment.binding.areaPbTimer.visibility = View.VISIBLE
        fragment.startCountDownTimer()
    }
}
