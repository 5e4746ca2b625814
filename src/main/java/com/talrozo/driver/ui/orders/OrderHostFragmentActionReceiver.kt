/*
 * Lets OrderHostFragment react to three broadcast actions by updating its view model or showing an
 * alert. A fail-attempt redirect only sets a flag. Cancellation and geofence-off broadcasts are
 * acted on only when their order id equals the current order's id. After a cancellation alert is
 * confirmed or dismissed, the app returns to the home destination and sends a local broadcast
 * asking for the overdue dialog to close.
 */
package com.talrozo.driver.ui.orders

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.ui.util.fromHtml
import net.zenvevik.core.dialogs.showAlert

internal class OrderHostFragmentActionReceiver(
    private val fragment: OrderHostFragment
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "ACTION_REDIRECT_TO_PR" -> {
                fragment.viewModel.setHasAnyFailAttempt(true)
            }

            "com.talrozo.driver.ORDER_CANCELLED" -> {
                val orderId = intent.getStringExtra("CANCELLED_ORDER_ID")
                val reason = intent.getStringExtra("CANCELLED_ORDER_REASON")

                // Broadcasts for any other order are ignored, so a cancellation of a different
                // order leaves this screen as it is.
                if (fragment.viewModel.order?.orderId == orderId) {
                    // Without a reason, the message is the formatted cancellation text with the
                    // order id, rendered from HTML. With any reason, the store_wait_removed text
                    // is shown, and the reason itself is never displayed.
                    fragment.showAlert(
                        message = if (reason == null) fragment.getString(
                                R.string.order_cancelled_message,
                                orderId
                            ).fromHtml() else fragment.getString(R.string.store_wait_removed),
                        title = fragment.getString(R.string.order_cancelled_title)
                    ) {
                        positiveButton(R.string.alert_ok) {
                            // The alert can outlive the fragment, and requireContext throws when
                            // the fragment is detached, so navigation and the broadcast run only
                            // while it is added.
                            if (fragment.isAdded) {
                                fragment.findNavController()
                                    .popBackStack(R.id.homeFragment, false)
                                Intent("com.talrozo.driver.ACTION_DISMISS_OVERDUE_DIALOG")
                                    .let(
                                        LocalBroadcastManager.getInstance(fragment.requireContext())::sendBroadcast
                                    )
                            }
                        }
                    }
                        .setOnDismissListener {
                            // Closing the alert without pressing OK still leaves the order screen.
                            // If both callbacks run, the dismiss broadcast is sent twice.
                            if (fragment.isAdded) {
                                fragment.findNavController()
                                    .popBackStack(R.id.homeFragment, false)
                                Intent("com.talrozo.driver.ACTION_DISMISS_OVERDUE_DIALOG")
                                    .let(
                                        LocalBroadcastManager.getInstance(fragment.requireContext())::sendBroadcast
                                    )
                            }
                        }
                }
            }

            "com.talrozo.driver.ORDER_GEOFENCE_OFF" -> {
                val orderId = intent.getStringExtra("GEOFENCE_OFF_ORDER_ID")

                // The toggle is changed only for the order on screen.
                if (fragment.viewModel.order?.orderId == orderId) {
                    fragment.viewModel.setToggleGeofenceOff()
                }
            }
        }
    }
}
