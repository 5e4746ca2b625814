/*
 * Turns a tapped OneSignal push into app navigation. notificationOpened reads the notification's
 * additionalData, maps its notificationType to a deep-link name and hands that to MainActivity as
 * intent extras. For the two pickup-delay types it sends an in-process local broadcast instead.
 * Each launch helper builds a MainActivity Intent through fillArguments with keys equal to the
 * KEY_NOTIFICATION_* constants, adds the same two launch flags and starts it from the held
 * context. The constants at the bottom name the incoming notification types and the outgoing
 * deep-link values, but the when block uses string literals with the same values rather than these
 * constants.
 */
package com.talrozo.driver.push

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.onesignal.OSNotificationAction
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import com.talrozo.driver.ui.MainActivity
import net.zenvevik.core.util.fillArguments

/**
 * The Context is used only to build intents, reach LocalBroadcastManager and start activities.
 */
class NotificationOpenedHandler(private val context: Context) : OneSignal.OSNotificationOpenedHandler {

    override fun notificationOpened(result: OSNotificationOpenedResult) {
        // Only a plain open is handled. Any other action type, or a null action (the type is then
        // null), ends the method with no effect.
        val actionType = result.action?.type
        if (actionType != OSNotificationAction.ActionType.Opened) return

        // Android's JSONObject.optString returns the given fallback when the key is absent. So a
        // missing notificationType ends handling here, while a missing itemId becomes an empty
        // argument.
        val data = result.notification?.additionalData ?: return

        val notificationType = data.optString("notificationType", null) ?: return
        val orderId = data.optString("itemId", "")

        // Several types share one deep link; for example "ORDER_EXPIRED" and "PACKAGE_DELIVERED"
        // both open RECEIPT with the itemId as argument. A type not listed here, such as
        // TRACKING_WAKEUP, falls to else and opens MainActivity with NONE and the literal "none".
        when (notificationType) {
            "PAYMENT_FINALISED",
            "NEW_BATCH_ASSIGNED",
            "NEW_ORDER_ASSIGNED",
            "POINT_CHECK",
            "ORDER_BID",
            "NEW_DELIVERY_ALLOWED",
            "BID_WINNER",
            "ORDER_EDIT_NOTES",
            "ORDER_ACTIVATED",
            "PICKUP_APPROACHING",
            "NEW_ORDER" -> {
                startMainActivity("ORDER", orderId)
            }
            "ACCOUNT_ACTIVATED",
            "ACCOUNT_BRAINTREE_STATUS_APPROVED",
            "ACCOUNT_CHECKR_STATUS_DECLINED",
            "ACCOUNT_CHECKR_STATUS_REACTIVATED" -> {
                startMainActivity("NONE", orderId)
            }
            "DRIVER_NEW_ORDER",
            "DRIVER_NEW_EXPRESS_ORDER" ->{
                startMainActivity("NEW_ORDER", orderId)
            }
            "ORDER_CANCELED_BY_CLIENT",
            "ORDER_CANCELED_BY_ADMIN",
            "DELIVERY_EXPIRED",
            "ORDER_CANCEL_REPUBLISH",
            "BATCH_CANCELED",
            "PACKAGE_DELIVERED" ->{
                startMainActivity("RECEIPT", orderId)
            }
            "ORDER_EXPIRED",
            "EXPIRED_ORDER" ->{
                startMainActivity("RECEIPT", orderId)
            }
            "ACCOUNT_BRAINTREE_STATUS_DECLINED" -> {
                startMainActivity("PAYMENT", orderId)
            }
            "DRIVER_NEW_JOB" -> {
                startMainActivity(
                    "DRIVER_NEW_JOB",
                    orderId,
                )
            }
            "DRIVER_NEW_ON_DEMAND_ORDER" -> {
                // Each on-demand batch field defaults to an empty string when absent, so all five
                // values are always passed on.
                val onDemandBatchStopCount = data.optString("batchOrdersCount", "")
                val onDemandBatchTotalPrice = data.optString("batchTotalPrice", "")
                val onDemandBatchFullOrderIds = data.optString("batchFullOrderIds", "")
                val onDemandTimeSent = data.optString("timeSent", "")
                val onDemandTimeToDisplayNotification = data.optString("timeToDisplayNotification", "")
                // Uses the seven-argument overload, which stores orderId under NEW_ORDER_ID rather
                // than under the deep-link argument key.
                startMainActivity("ON_DEMAND_NEW_ORDER",
                    orderId, onDemandBatchStopCount, onDemandBatchTotalPrice,
                    onDemandBatchFullOrderIds, onDemandTimeSent, onDemandTimeToDisplayNotification)
            }
            "SHOW_SECOND_CONFIRMATION_HEADING_TO_PICKUP" -> {
                startMainActivity("ORDER_OVERDUE", orderId)
            }
            "ORDER_CANCELED_PAYMENT" -> {
                startMainActivity("RECEIPT", orderId)
            }
            "REQUEST_PAYMENT" -> {
                startMainActivity("PAYMENT", orderId)
            }
            "COMPLIANCE_MODULE_COMPLETED" -> {
                // Opens MainActivity with only the COMPLIANCE_MODULE_COMPLETED deep link and no
                // argument.
                stopPharmaWebView()
            }
            "PICKUP_DELAY_WITH_UNASSIGN" -> {
                // Only the two pickup-delay types broadcast instead of launching an activity. The
                // payload's originalPickupTime goes to the PICKUP_TIME extra and pickupTime to the
                // NEW_TIME extra. Only receivers registered in this process for this action name
                // receive it.
                val newTime = data.optString("pickupTime", "")
                val oldTime = data.optString("originalPickupTime", "")
                val intent = Intent("PICKUP_DELAY_WITH_UNASSIGN")
                intent.putExtra("PICKUP_DELAY_ORDER_ID", orderId)
                intent.putExtra("PICKUP_DELAY_ORDER_PICKUP_TIME", oldTime)
                intent.putExtra("PICKUP_DELAY_ORDER_PICKUP_NEW_TIME", newTime)
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }
            "PICKUP_DELAY_WITH_ACKNOWLEDGE" ->{
                val newTime = data.optString("pickupTime", "")
                val oldTime = data.optString("originalPickupTime", "")
                val intent = Intent("PICKUP_DELAY_WITH_ACKNOWLEDGE")
                intent.putExtra("PICKUP_DELAY_ORDER_ID", orderId)
                intent.putExtra("PICKUP_DELAY_ORDER_PICKUP_TIME", oldTime)
                intent.putExtra("PICKUP_DELAY_ORDER_PICKUP_NEW_TIME", newTime)
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }
            "RETURN_COLD_CHAIN" ->{
                // itemId carries the deep link argument and the return order id separated by "|||"
                val deepLinkArg = orderId.substringBefore("|||")
                // With no delimiter, Kotlin's substringBefore and substringAfter both return the
                // whole string. So "A1" yields "A1" as both deep-link argument and return id,
                // while "A1|||R9" yields "A1" and "R9".
                val returnId = orderId.substringAfter("|||")
                startMainActivityWithColdChain(
                    deepLinkArg,
                    returnId
                )
            }
            "NOTIFICATION_ORDER_UNBATCH" ->{
                startMainActivity("UNBATCH", orderId)
            }
            else -> startMainActivity("NONE", "none")
        }
    }

    /**
     * The deep link and its argument go under notification_deep_link and
     * notification_deep_link_arg, the same strings as KEY_NOTIFICATION_DEEP_LINK and
     * KEY_NOTIFICATION_DEEP_LINK_ARG.
     */
    private fun startMainActivity(deepLink: String, deepLinkArg: String) {
        val intent = Intent(context, MainActivity::class.java).fillArguments(
                "notification_deep_link" to deepLink,
                "notification_deep_link_arg" to deepLinkArg
        )
        // The context need not be an Activity, so NEW_TASK is needed to start an activity from it.
        // REORDER_TO_FRONT brings an existing MainActivity forward instead of stacking another
        // instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Always sends COLD_CHAIN as the deep link, with the return order id under a third key equal
     * to KEY_NOTIFICATION_DEEP_LINK_RETURN_ORDER_ID.
     */
    private fun startMainActivityWithColdChain(deepLinkArg: String, coldChainID: String) {
        val intent = Intent(context, MainActivity::class.java).fillArguments(
            "notification_deep_link" to "COLD_CHAIN",
            "notification_deep_link_arg" to deepLinkArg,
            "notification_deep_link_return_order_id" to coldChainID
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun stopPharmaWebView(){
        val intent = Intent(context, MainActivity::class.java).fillArguments(
            "notification_deep_link" to "COMPLIANCE_MODULE_COMPLETED"
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Unlike the two-argument overload, passes only the deep link through fillArguments and sets
     * no notification_deep_link_arg. The order id and batch details are added as separate plain
     * extras under the NEW_ORDER_ID and NEW_ON_DEMAND_* keys.
     */
    private fun startMainActivity(deepLink: String, orderID: String, batchStopCount: String,
                                  batchTotalPrice: String, batchFullOrderIds: String,
                                  timeSent: String, timeToDisplayNotification: String) {
        val intent = Intent(context, MainActivity::class.java).fillArguments(
                "notification_deep_link" to deepLink
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("NEW_ORDER_ID", orderID)
        intent.putExtra("NEW_ON_DEMAND_BATCH_STOP_COUNT", batchStopCount)
        intent.putExtra("NEW_ON_DEMAND_BATCH_TOTAL_PRICE", batchTotalPrice)
        intent.putExtra("NEW_ON_DEMAND_BATCH_FULL_ORDER_IDS", batchFullOrderIds)
        intent.putExtra("NEW_ON_DEMAND_TIME_SENT", timeSent)
        intent.putExtra("NEW_ON_DEMAND_TIME_TO_DISPLAY", timeToDisplayNotification)
        context.startActivity(intent)
    }
}

/**
 * Incoming notificationType values as sent in the push payload. NOTIFICATION_ORDER_OVERDUE,
 * NOTIFICATION_ORDER_DELIVERY_ALLOWED and NOTIFICATION_DRIVER_EXPRESS_ORDER hold strings that
 * differ from their constant names.
 */
const val NOTIFICATION_NEW_ORDER = "NEW_ORDER"
const val NOTIFICATION_PAYMENT_FINALISED = "PAYMENT_FINALISED"
const val NOTIFICATION_ORDER_EDIT_NOTES = "ORDER_EDIT_NOTES"
const val NOTIFICATION_REQUEST_PAYMENT = "REQUEST_PAYMENT"
const val NOTIFICATION_PICKUP_APPROACHING = "PICKUP_APPROACHING"
const val NOTIFICATION_ORDER_CANCELED_PAYMENT = "ORDER_CANCELED_PAYMENT"
const val NOTIFICATION_ORDER_CANCELED_BY_CLIENT = "ORDER_CANCELED_BY_CLIENT"
const val NOTIFICATION_PACKAGE_DELIVERED = "PACKAGE_DELIVERED"
const val NOTIFICATION_EXPIRED_ORDER = "EXPIRED_ORDER"
const val NOTIFICATION_ORDER_BID = "ORDER_BID"
const val NOTIFICATION_BID_WINNER = "BID_WINNER"
const val NOTIFICATION_ORDER_ACTIVATED = "ORDER_ACTIVATED"
const val NOTIFICATION_ORDER_EXPIRED = "ORDER_EXPIRED"
const val NOTIFICATION_NEW_ORDER_ASSIGNED = "NEW_ORDER_ASSIGNED"
const val NOTIFICATION_ORDER_CANCELED_BY_ADMIN = "ORDER_CANCELED_BY_ADMIN"
const val NOTIFICATION_DRIVER_NEW_ORDER = "DRIVER_NEW_ORDER"
const val NOTIFICATION_DRIVER_EXPRESS_ORDER = "DRIVER_NEW_EXPRESS_ORDER"
const val NOTIFICATION_NEW_BATCH_ASSIGNED = "NEW_BATCH_ASSIGNED"
const val NOTIFICATION_BATCH_CANCELED = "BATCH_CANCELED"
const val NOTIFICATION_DRIVER_NEW_ON_DEMAND_ORDER = "DRIVER_NEW_ON_DEMAND_ORDER"
const val NOTIFICATION_DRIVER_NEW_JOB = "DRIVER_NEW_JOB"
const val NOTIFICATION_ORDER_UNBATCH = "NOTIFICATION_ORDER_UNBATCH"
const val NOTIFICATION_ORDER_CANCEL_REPUBLISH = "ORDER_CANCEL_REPUBLISH"
const val NOTIFICATION_ORDER_OVERDUE = "SHOW_SECOND_CONFIRMATION_HEADING_TO_PICKUP"
const val NOTIFICATION_ORDER_DELIVERY_ALLOWED = "NEW_DELIVERY_ALLOWED"
const val NOTIFICATION_RETURN_COLD_CHAIN = "RETURN_COLD_CHAIN"
const val NOTIFICATION_POINT_CHECK = "POINT_CHECK"
const val NOTIFICATION_DELIVERY_EXPIRED = "DELIVERY_EXPIRED"
const val NOTIFICATION_TRACKING_WAKEUP = "TRACKING_WAKEUP"
const val NOTIFICATION_ACCOUNT_BRAINTREE_STATUS_APPROVED = "ACCOUNT_BRAINTREE_STATUS_APPROVED"
const val NOTIFICATION_ACCOUNT_BRAINTREE_STATUS_DECLINED = "ACCOUNT_BRAINTREE_STATUS_DECLINED"
const val NOTIFICATION_ACCOUNT_CHECKR_STATUS_DECLINED = "ACCOUNT_CHECKR_STATUS_DECLINED"
const val NOTIFICATION_ACCOUNT_CHECKR_STATUS_REACTIVATED = "ACCOUNT_CHECKR_STATUS_REACTIVATED"
const val NOTIFICATION_ACCOUNT_ACTIVATED = "ACCOUNT_ACTIVATED"

/**
 * Outgoing deep-link values placed under KEY_NOTIFICATION_DEEP_LINK. "NEW_ORDER" is also a
 * notification type with the same string, so only the field or key it is read from tells the two
 * roles apart. The two PICKUP_DELAY values are also the broadcast action names used above.
 */
const val NOTIFICATION_DEEP_LINK_UPCOMING_ORDER = "UPCOMING_ORDER"
const val NOTIFICATION_DEEP_LINK_UPCOMING_ORDER_ID = "UPCOMING_ORDER_ID"
const val NOTIFICATION_DEEP_LINK_UPCOMING_ORDER_ADDRESS = "UPCOMING_ORDER_ADDRESS"
const val NOTIFICATION_DEEP_LINK_UPCOMING_ORDER_LOCATION = "UPCOMING_ORDER_LOCATION"
const val NOTIFICATION_DEEP_LINK_UPCOMING_ORDER_TIME = "UPCOMING_ORDER_TIME"
const val NOTIFICATION_DEEP_LINK_ORDER = "ORDER"
const val NOTIFICATION_DEEP_LINK_ORDER_OVERDUE = "ORDER_OVERDUE"
const val NOTIFICATION_DEEP_LINK_PAYMENT = "PAYMENT"
const val NOTIFICATION_DEEP_LINK_RECEIPT = "RECEIPT"
const val NOTIFICATION_DEEP_LINK_REFRESH_ORDERS = "REFRESH_ORDERS"
const val NOTIFICATION_DEEP_LINK_REFRESH_SHIFTS = "REFRESH_SHIFTS"
const val NOTIFICATION_DEEP_LINK_COLD_CHAIN = "COLD_CHAIN"
const val NOTIFICATION_DEEP_LINK_UNBATCH = "UNBATCH"
const val NOTIFICATION_DEEP_LINK_NEW_ORDER = "NEW_ORDER"
const val NOTIFICATION_DEEP_LINK_ON_DEMAND_NEW_ORDER = "ON_DEMAND_NEW_ORDER"
const val NOTIFICATION_DEEP_LINK_DRIVER_NEW_JOB = "DRIVER_NEW_JOB"
const val NOTIFICATION_DEEP_LINK_PICKUP_DELAY_WITH_ACKNOWLEDGE = "PICKUP_DELAY_WITH_ACKNOWLEDGE"
const val NOTIFICATION_DEEP_LINK_PICKUP_DELAY_WITH_UNASSIGN = "PICKUP_DELAY_WITH_UNASSIGN"
const val NOTIFICATION_DEEP_LINK_NONE = "NONE"

/**
 * Intent extra keys. They must stay equal to the literals written in the helpers above, because
 * the helpers do not reference these constants.
 */
const val KEY_NOTIFICATION_DEEP_LINK = "notification_deep_link"
const val KEY_NOTIFICATION_DEEP_LINK_ARG = "notification_deep_link_arg"
const val KEY_NOTIFICATION_DEEP_LINK_RETURN_ORDER_ID = "notification_deep_link_return_order_id"

//
// Depending on the notification type, the additionalData field is
// populated with an itemId field
//
//     "data": [
//        {"itemId": "ORDER_ID"}
//    ]
