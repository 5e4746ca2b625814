/*
 * Handles three broadcast actions for the batch host screen and ignores any others. It can record
 * a failed attempt, turn the geofence toggle off when the named order is in the current batch, or
 * show an alert when the next order is cancelled. After that alert it returns to home and
 * broadcasts a request to dismiss the overdue dialog. All state it reads or changes lives on
 * host.viewModel.
 */
package com.talrozo.driver.ui.orders.batches

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController

import com.talrozo.driver.R
import com.talrozo.driver.ui.util.fromHtml

import net.zenvevik.core.dialogs.showAlert
import net.zenvevik.core.util.orFalse

class BatchHostIntentReceiver(
    private val host: BatchHostFragment
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "ACTION_REDIRECT_TO_PR" ->
                host.viewModel.hasAnyFailAttempt = true

            "com.talrozo.driver.ORDER_GEOFENCE_OFF" -> {
                val batch = host.viewModel.batch
                val geofenceOffOrderId = intent.getStringExtra("GEOFENCE_OFF_ORDER_ID")
                // When no batch or order list is loaded, the safe calls give null, and orFalse
                // settles the check.
                val isOk = batch?.orders?.any { it.orderId == geofenceOffOrderId }.orFalse()
                if (isOk) host.viewModel.setToggleGeofenceOff()
            }

            "com.talrozo.driver.ORDER_CANCELLED" -> {
                val cancelledOrderId = intent.getStringExtra("CANCELLED_ORDER_ID")
                val cancelledOrderReason = intent.getStringExtra("CANCELLED_ORDER_REASON")
                val nextOrder = host.viewModel.nextOrder
                // If there is no next order and the intent carries no CANCELLED_ORDER_ID, both
                // sides are null, so the alert still shows.
                if (nextOrder?.orderId == cancelledOrderId) {
                    val messageId =
                        if (cancelledOrderReason == null) {
                            host.getString(R.string.order_cancelled_message, cancelledOrderId).fromHtml()
                        } else {
                            host.getString(R.string.store_wait_removed)
                        }
                    host.showAlert(
                        message = messageId,
                        title = host.getString(R.string.order_cancelled_title),
                    ) {
                        positiveButton(R.string.alert_ok) {
                            // This check stops findNavController and requireContext from running
                            // on a detached fragment, where requireContext would throw.
                            if (host.isAdded) {
                                // Passing false keeps homeFragment on the stack and pops every
                                // entry above it.
                                host.findNavController().popBackStack(R.id.homeFragment, false)
                                LocalBroadcastManager.getInstance(host.requireContext())
                                    .sendBroadcast(
                                        Intent("com.talrozo.driver.ACTION_DISMISS_OVERDUE_DIALOG")
                                    )
                            }
                        }
                    }.setOnDismissListener {
                        // Dismissing the dialog has the same effect as the OK button.
                        if (host.isAdded) {
                            host.findNavController().popBackStack(R.id.homeFragment, false)
                            LocalBroadcastManager.getInstance(host.requireContext())
                                .sendBroadcast(
                                    Intent("com.talrozo.driver.ACTION_DISMISS_OVERDUE_DIALOG")
                                )
                        }
                    }
                }
            }
        }
    }
}
