/*
 * Turns OneSignal notifications that arrive while the app is in the foreground into in-app
 * actions, chosen by the "notificationType" field of the notification's additional data. The
 * tracking wake-up type is checked first: it starts the keepalive service, dismisses the
 * notification and returns. Every other type goes through a single when-branch that sends a local
 * broadcast, launches MainActivity with a deep link, or restarts the process. Broadcast extras use
 * the key constants below, so receivers must read them back by the same names. A type that matches
 * no branch does nothing here.
 */
package com.talrozo.driver.push

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import com.talrozo.driver.background.BackgroundKeepaliveService
import com.talrozo.driver.ui.MainActivity
import com.talrozo.driver.util.ProcessPhoenix

import net.zenvevik.core.util.fillArguments

/**
 * Action strings for LocalBroadcastManager intents; a receiver only gets the broadcast if it
 * registered for the exact same string.
 */
const val ACTION_NEW_ORDER = "com.talrozo.driver.NEW_ORDER"
const val ACTION_ORDER_CANCELLED = "com.talrozo.driver.ORDER_CANCELLED"
const val ACTION_BATCH_CANCELED = "com.talrozo.driver.BATCH_CANCELLED"
const val ACTION_ORDER_GEOFENCE_OFF = "com.talrozo.driver.ORDER_GEOFENCE_OFF"

/**
 * Extra keys attached to the broadcasts; receivers look values up by these names.
 */
const val CANCELLED_ORDER_ID = "CANCELLED_ORDER_ID"
const val CANCELLED_ORDER_REASON = "CANCELLED_ORDER_REASON"
const val CANCELLED_BATCH_ID = "CANCELLED_BATCH_ID"
const val NEW_ORDER_ID = "NEW_ORDER_ID"
const val NEW_ON_DEMAND_BATCH_STOP_COUNT = "NEW_ON_DEMAND_BATCH_STOP_COUNT"
const val NEW_ON_DEMAND_BATCH_TOTAL_PRICE = "NEW_ON_DEMAND_BATCH_TOTAL_PRICE"
const val NEW_ON_DEMAND_BATCH_FULL_ORDER_IDS = "NEW_ON_DEMAND_BATCH_FULL_ORDER_IDS"
const val NEW_ON_DEMAND_TIME_SENT = "NEW_ON_DEMAND_TIME_SENT"
const val NEW_ON_DEMAND_TIME_TO_DISPLAY = "NEW_ON_DEMAND_TIME_TO_DISPLAY"
const val GEOFENCE_OFF_ORDER_ID = "GEOFENCE_OFF_ORDER_ID"

const val CLEAR_AGREEMENTS = "CLEAR_AGREEMENTS"

/**
 * The two WITH_ constants are used as broadcast action strings, while the ORDER_ constants are
 * extra keys inside those broadcasts.
 */
const val PICKUP_DELAY_WITH_UNASSIGN = "PICKUP_DELAY_WITH_UNASSIGN"
const val PICKUP_DELAY_WITH_ACKNOWLEDGE = "PICKUP_DELAY_WITH_ACKNOWLEDGE"
const val PICKUP_DELAY_ORDER_ID = "PICKUP_DELAY_ORDER_ID"
const val PICKUP_DELAY_ORDER_PICKUP_TIME = "PICKUP_DELAY_ORDER_PICKUP_TIME"
const val PICKUP_DELAY_ORDER_PICKUP_NEW_TIME = "PICKUP_DELAY_ORDER_PICKUP_NEW_TIME"

/**
 * These values are matched directly against notificationType, and COMPLIANCE_MODULE_COMPLETED is
 * also passed on to MainActivity as a deep-link value.
 */
const val COMPLIANCE_MODULE_COMPLETED = "COMPLIANCE_MODULE_COMPLETED"
const val TOGGLE_GEOFENCE_OFF = "TOGGLE_GEOFENCE_OFF"

/**
 * Holds only a Context, which it uses to send local broadcasts and to start the service and
 * activities.
 */
class NotificationReceivedHandler(private val context: Context) : OneSignal.OSNotificationWillShowInForegroundHandler {
    override fun notificationWillShowInForeground(notificationReceivedEvent: OSNotificationReceivedEvent) {

        val notification = notificationReceivedEvent.notification
        // additionalData can be null, which is why most reads below go through a null-safe call.
        val data = notification.additionalData

        // Null when the data is null or has no "notificationType" key, because the default passed
        // is null.
        var notificationType = data?.optString("notificationType", null)

        // Wake the background keepalive service so it checks tracking
        if (notificationType == NOTIFICATION_TRACKING_WAKEUP) {
            // fillArguments is called with no pairs, so only the action string tells the service
            // what to do.
            val intent = Intent(context, BackgroundKeepaliveService::class.java).fillArguments().apply {
                action = "talrozo.action.ACTION_CHECK_TRACKING"
            }
            context.startService(intent)
            // The notification is dismissed by its Android id, and the return skips the when so no
            // other handling runs.
            OneSignal.removeNotification(notification.androidNotificationId)
            return
        }

        // Falls back to an empty string when data is null or the key is absent; the unbatch,
        // overdue and cold-chain branches use this value.
        val itemId = data?.optString("itemId", "") ?: ""

        when (notificationType) {
            NOTIFICATION_ORDER_CANCELED_BY_CLIENT -> {
                // org.json's optString without a default returns an empty string for a missing
                // key, so the id is never null.
                var pickupCancelledOrderId: String = data?.optString("itemId") ?: ""
                var pickupCancelReason: String? = null

                // itemId may carry a cancel reason after a "|||" delimiter
                // Example: "abc123|||Some short reason."
                if (pickupCancelledOrderId.contains("|||")) {
                    // Both splits use the first delimiter only, so "a|||b|||c" yields id "a" and
                    // reason "b|||c".
                    pickupCancelReason = pickupCancelledOrderId.substringAfter("|||")
                    pickupCancelledOrderId = pickupCancelledOrderId.substringBefore("|||")
                }

                val intent = Intent(ACTION_ORDER_CANCELLED).apply {
                    putExtra(CANCELLED_ORDER_ID, pickupCancelledOrderId)
                    // With no delimiter the reason extra is left out entirely; "a|||" still puts
                    // an empty reason.
                    if (pickupCancelReason != null) {
                        putExtra(CANCELLED_ORDER_REASON, pickupCancelReason)
                    }
                }
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                // After the broadcast, MainActivity is also launched with the refresh-orders deep
                // link, which brings the app forward.
                sendRefreshOrdersIntent()
            }
            NOTIFICATION_DRIVER_NEW_ORDER -> {
                sendRefreshOrdersIntent()
            }
            NOTIFICATION_BATCH_CANCELED -> {
                val pickupCancelledBatchId = data?.optString("itemId") ?: ""
                val intent = Intent(ACTION_BATCH_CANCELED).apply {
                    putExtra(CANCELLED_BATCH_ID, pickupCancelledBatchId)
                }
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                sendRefreshOrdersIntent()
            }
            NOTIFICATION_ACCOUNT_ACTIVATED -> {
                ProcessPhoenix.triggerRebirth(context)
            }
            NOTIFICATION_DRIVER_NEW_ON_DEMAND_ORDER -> {
                // Every field defaults to an empty string, so all six extras are always present;
                // price, count and times are passed as raw strings and receivers must parse them.
                val orderId = data.optString("itemId", "")
                val batchTotalPrice = data.optString("batchTotalPrice", "")
                val batchOrdersCount = data.optString("batchOrdersCount", "")
                val fullOrderIds = data.optString("batchFullOrderIds", "")
                val timeSent = data.optString("timeSent", "")
                val timeToDisplay = data.optString("timeToDisplayNotification", "")

                // Broadcast the new on-demand order details
                val intent = Intent(ACTION_NEW_ORDER).apply {
                    putExtra(NEW_ORDER_ID, orderId)
                    putExtra(NEW_ON_DEMAND_BATCH_STOP_COUNT, batchOrdersCount)
                    putExtra(NEW_ON_DEMAND_BATCH_TOTAL_PRICE, batchTotalPrice)
                    putExtra(NEW_ON_DEMAND_BATCH_FULL_ORDER_IDS, fullOrderIds)
                    putExtra(NEW_ON_DEMAND_TIME_SENT, timeSent)
                    putExtra(NEW_ON_DEMAND_TIME_TO_DISPLAY, timeToDisplay)
                }
                // Unlike the cancel branches, no refresh intent is sent and the notification is
                // not dismissed.
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }
            NOTIFICATION_DRIVER_NEW_JOB -> {
                sendRefreshShiftsIntent()
            }
            NOTIFICATION_ORDER_DELIVERY_ALLOWED -> {
                sendRefreshOrdersIntent()
            }
            NOTIFICATION_ORDER_UNBATCH -> {
                // Two activity starts happen in sequence: first the unbatch deep link, then the
                // refresh-orders deep link.
                startMainActivityWithUnbatching(itemId)
                sendRefreshOrdersIntent()
            }
            NOTIFICATION_ORDER_OVERDUE -> {
                startMainActivityWithOrderOverdue(itemId)
            }
            NOTIFICATION_RETURN_COLD_CHAIN -> {
                // "X|||Y" gives arg "X" and return id "Y"; without a delimiter both Kotlin calls
                // return the whole string, so both values equal itemId.
                val deepLinkArg = itemId.substringBefore("|||")
                val returnOrderId = itemId.substringAfter("|||")
                startMainActivityWithColdChain(deepLinkArg, returnOrderId)
                OneSignal.removeNotification(notification.androidNotificationId)
            }
            // The original and new pickup times are forwarded unparsed, just as they were
            // received.
            NOTIFICATION_DEEP_LINK_PICKUP_DELAY_WITH_UNASSIGN -> {
                val orderId = data.optString("itemId", "")
                val originalPickupTime = data.optString("originalPickupTime", "")
                val pickupTime = data.optString("pickupTime", "")

                // Broadcast the delayed order information
                val intent = Intent(PICKUP_DELAY_WITH_UNASSIGN).apply {
                    putExtra(PICKUP_DELAY_ORDER_ID, orderId)
                    putExtra(PICKUP_DELAY_ORDER_PICKUP_TIME, originalPickupTime)
                    putExtra(PICKUP_DELAY_ORDER_PICKUP_NEW_TIME, pickupTime)
                }
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

                OneSignal.removeNotification(notification.androidNotificationId)
            }
            // Same payload as the unassign case; only the broadcast action differs, so receivers
            // can tell the two apart.
            NOTIFICATION_DEEP_LINK_PICKUP_DELAY_WITH_ACKNOWLEDGE -> {
                val orderId = data.optString("itemId", "")
                val originalPickupTime = data.optString("originalPickupTime", "")
                val pickupTime = data.optString("pickupTime", "")

                // Broadcast the delayed order information
                val intent = Intent(PICKUP_DELAY_WITH_ACKNOWLEDGE).apply {
                    putExtra(PICKUP_DELAY_ORDER_ID, orderId)
                    putExtra(PICKUP_DELAY_ORDER_PICKUP_TIME, originalPickupTime)
                    putExtra(PICKUP_DELAY_ORDER_PICKUP_NEW_TIME, pickupTime)
                }
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

                OneSignal.removeNotification(notification.androidNotificationId)
            }
            COMPLIANCE_MODULE_COMPLETED -> {
                // The compliance screen is closed through a MainActivity deep link, not a
                // broadcast, and the notification is then dismissed.
                stopPharmaWebView()
                OneSignal.removeNotification(notification.androidNotificationId)
            }
            TOGGLE_GEOFENCE_OFF -> {
                // Geofence-off only broadcasts the order id; there is no refresh and the
                // notification stays.
                val orderId = data?.optString("itemId") ?: ""

                val intent = Intent(ACTION_ORDER_GEOFENCE_OFF).apply {
                    putExtra(GEOFENCE_OFF_ORDER_ID, orderId)
                }
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }
        }
    }

    /**
     * Opens MainActivity at the overdue-order deep link, with the item id as its argument.
     */
    private fun startMainActivityWithOrderOverdue(deepLinkArg: String) {
        val intent = Intent(context, MainActivity::class.java).fillArguments(
            KEY_NOTIFICATION_DEEP_LINK to NOTIFICATION_DEEP_LINK_ORDER_OVERDUE,
            KEY_NOTIFICATION_DEEP_LINK_ARG to deepLinkArg
        ).apply {
            // NEW_TASK is needed because the context may not be an Activity; REORDER_TO_FRONT
            // brings an existing MainActivity to the top instead of stacking a second one.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
        context.startActivity(intent)
    }

    private fun startMainActivityWithUnbatching(deepLinkArg: String) {
        val intent = Intent(context, MainActivity::class.java).fillArguments(
            KEY_NOTIFICATION_DEEP_LINK to NOTIFICATION_DEEP_LINK_UNBATCH,
            KEY_NOTIFICATION_DEEP_LINK_ARG to deepLinkArg
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
        context.startActivity(intent)
    }

    /**
     * The only launch helper that has a third argument, the return order id taken from the part
     * after the delimiter.
     */
    private fun startMainActivityWithColdChain(deepLinkArg: String, returnOrderId: String) {
        val intent = Intent(context, MainActivity::class.java).fillArguments(
            KEY_NOTIFICATION_DEEP_LINK to NOTIFICATION_DEEP_LINK_COLD_CHAIN,
            KEY_NOTIFICATION_DEEP_LINK_ARG to deepLinkArg,
            KEY_NOTIFICATION_DEEP_LINK_RETURN_ORDER_ID to returnOrderId
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
        context.startActivity(intent)
    }

    /**
     * Despite the name, this starts MainActivity with the refresh-orders deep link rather than
     * sending a broadcast.
     */
    private fun sendRefreshOrdersIntent() {
        val intent = Intent(context, MainActivity::class.java).fillArguments(
            KEY_NOTIFICATION_DEEP_LINK to NOTIFICATION_DEEP_LINK_REFRESH_ORDERS
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
        context.startActivity(intent)
    }

    /**
     * Same launch pattern as the orders refresh, but with the refresh-shifts deep link.
     */
    private fun sendRefreshShiftsIntent() {
        val intent = Intent(context, MainActivity::class.java).fillArguments(
            KEY_NOTIFICATION_DEEP_LINK to NOTIFICATION_DEEP_LINK_REFRESH_SHIFTS
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
        context.startActivity(intent)
    }

    /**
     * Reuses the COMPLIANCE_MODULE_COMPLETED string as the deep-link value, so MainActivity must
     * check for this same constant.
     */
    private fun stopPharmaWebView() {
        val intent = Intent(context, MainActivity::class.java).fillArguments(
            KEY_NOTIFICATION_DEEP_LINK to COMPLIANCE_MODULE_COMPLETED
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
        context.startActivity(intent)
    }
}
