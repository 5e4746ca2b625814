/*
 * Runs a once-per-second countdown to the next point's store wait time, updating an mm:ss label
 * and a filling progress bar until the wait ends or the scope is cancelled. When the count reaches
 * zero, it swaps the issues button for the unassign button and shows the wait-time dialog, whose
 * action opens the cancel popup.
 */
package com.talrozo.driver.ui.orders.pickup

import android.view.View
import com.talrozo.driver.ui.orders.dialogs.showStoreWaitTimeDialog
import com.talrozo.driver.ui.orders.dialogs.OrderStoreWaitCancelPopupFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

suspend fun CoroutineScope.runStoreWaitTimer(fragment: OrderPrePickupFragment) = with(fragment) {
    val nextPoint = viewModel.nextPoint?.takeIf { it.hasStoreWaitTime } ?: return@with

    // The current time is taken in UTC, so waitTime is compared as a UTC date-time.
    var countDownUntil = Duration.between(LocalDateTime.now(ZoneOffset.UTC), nextPoint.point.waitTime)

    binding.progressBarWaitTime.progress = 0
    // Progress added each second so the bar fills up by the end of the wait
    val step = if (countDownUntil.seconds != 0L) (100f / countDownUntil.seconds.toFloat()) else 100f
    var progress = 0f

    while (isActive) {
        if (countDownUntil.seconds < 0) return@with

        // Minutes are taken within the hour, so 3725 seconds shows as 02:05.
        val time = String.format("%02d:%02d", countDownUntil.seconds % 3600 / 60, countDownUntil.seconds % 60)
        binding.tvWaitTime.text = time

        progress += step
        binding.progressBarWaitTime.progress = progress.toInt()

        when {
            countDownUntil.seconds == 0L -> {
                binding.btnUnassign.visibility = View.VISIBLE
                binding.btnIssues.visibility = View.GONE
                requireContext().showStoreWaitTimeDialog {
                    host.showModal(OrderStoreWaitCancelPopupFragment())
                }
                return@with
            }
            countDownUntil.isNegative -> return@with
        }
        delay(1_000)
        countDownUntil -= Duration.ofSeconds(1)
    }
}
