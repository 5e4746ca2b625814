/*
 * Counts down the store wait of the batch's first pickup once per second, updating a mm:ss label
 * and a progress bar on the fragment's binding. At zero it shows the unassign button and opens a
 * wait-time dialog that leads to the cancel popup.
 */
package com.talrozo.driver.ui.orders.batches

import android.view.View
import com.talrozo.driver.ui.orders.dialogs.BatchStoreWaitCancelPopupFragment
import com.talrozo.driver.ui.orders.dialogs.showStoreWaitTimeDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

suspend fun CoroutineScope.runStoreWaitTimer(fragment: BatchPickupFragment) {
    val point =
        fragment.viewModel.batch?.orders?.first()?.points?.first() ?: return
    // Only the first point of the first order decides whether the timer runs.
    if (point.hasStoreWaitTime.not()) return

    var duration =
        Duration.between(LocalDateTime.now(ZoneOffset.UTC), point.point.waitTime)
    var currentProgress = 0F
    fragment.binding.progressBarWaitTime.progress = 0

    // Progress added per tick: a 200-second wait adds 0.5 each second and reaches 100 at zero; a
    // zero wait adds 100 at once.
    val percentage =
        if (duration.seconds
                .toFloat() != 0F
        ) 100F / duration.seconds
        else 100F

    while (isActive) {
        // A wait time already in the past ends the timer before the label is set.
        if (duration.seconds < 0) return
        // Hours are dropped: 3,750 seconds gives 2 minutes and 30 seconds, shown as 02:30.
        val minutes = (duration.seconds % 3600) / 60
        val seconds = duration.seconds % 60

        val timeString = String.format("%02d:%02d", minutes, seconds)
        fragment.binding.tvWaitTime.text =
            timeString

        currentProgress += percentage
        fragment.binding.progressBarWaitTime.progress =
            currentProgress.toInt()

        if (duration.seconds == 0L) {
            fragment.binding.btnUnassign.visibility = View.VISIBLE
            fragment.requireContext().showStoreWaitTimeDialog {
                fragment.host.showModal(BatchStoreWaitCancelPopupFragment())
            }
            return
        }
        if (duration.isNegative) return
        delay(1000L)
        duration = duration.minusSeconds(1)
    }
}
