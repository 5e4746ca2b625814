/*
 * Reacts to broadcasts by action string, turning each into a dialog or a view-model call on the
 * main activity it was built with. An order or batch cancellation is announced only while the
 * navigation controller is on the home fragment, and dismissing that alert also closes the
 * activity's overdue countdown dialog if it holds one. Pickup-delay broadcasts either offer to
 * unassign the order or only acknowledge the new time, then unassign or refresh orders through the
 * view model. New-order broadcasts pass their extras to the view model, and the agreements
 * broadcast asks it to clear driver agreements.
 */
package com.talrozo.driver.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.dialogs.showPickUpDelayAcknowledgeDialog
import com.talrozo.driver.ui.util.fromHtml
import net.zenvevik.core.dialogs.showAlert

class CanceledOrderReceiver (mainActivity: MainActivity) : BroadcastReceiver() {
    /**
     * Every branch reads the view model, the navigation controller or dialogs from this activity.
     */
    private val mainActivity = mainActivity

    /**
     * The action checks are separate ifs rather than a chain, but an intent carries a single
     * action, so at most one branch runs; unknown actions do nothing.
     */
    override fun onReceive(context: Context, intent: Intent) {
        if(intent.action == "com.talrozo.driver.ORDER_CANCELLED") {
            val canceledOrderId = intent.getStringExtra("CANCELLED_ORDER_ID")
            val canceledOrderReason = intent.getStringExtra("CANCELLED_ORDER_REASON")
            // Off the home fragment the cancellation is dropped here without any alert.
            if(mainActivity.navigationController.currentDestination?.id == R.id.homeFragment) {
                // A missing reason extra gives the order-cancelled text with the id filled in,
                // parsed as HTML; any reason, even an empty one, switches to the fixed
                // store-wait-removed text.
                mainActivity.showAlert(
                    message = if (canceledOrderReason == null) mainActivity.getString(
                            R.string.order_cancelled_message,
                            canceledOrderId
                        ).fromHtml() else mainActivity.getString(R.string.store_wait_removed),
                    title = mainActivity.getString(R.string.order_cancelled_title),
                    builderAction = { AlertDialogBuilder ->
                        AlertDialogBuilder.positiveButton(R.string.alert_ok) {dialog ->
                            dialog.dismiss()
                        }
                    }
                ).setOnDismissListener(DialogInterface.OnDismissListener { dialog ->
                    // Make sure the overdue countdown gets dismissed when an order is canceled
                    val orderCountdownDialog = (mainActivity as MainActivity).orderOverdueDialog
                    // The safe call skips dismissal when the activity holds no countdown dialog.
                    orderCountdownDialog?.dismiss()
                })
            }
        }
        // Same flow as order cancellation, but always uses the batch message with the batch id
        // filled in.
        if(intent.action == "com.talrozo.driver.BATCH_CANCELLED") {
            val canceledBatchId = intent.getStringExtra("CANCELLED_BATCH_ID")
            if(mainActivity.navigationController.currentDestination?.id == R.id.homeFragment){
                mainActivity.showAlert(
                    message = mainActivity.getString(R.string.batch_cancelled_message, canceledBatchId).fromHtml(),
                    title = mainActivity.getString(R.string.batch_cancelled_title),
                    builderAction = { AlertDialogBuilder ->
                        AlertDialogBuilder.positiveButton(R.string.alert_ok) {dialog ->
                            dialog.dismiss()
                        }
                    }
                ).setOnDismissListener(DialogInterface.OnDismissListener { dialog ->
                    // Make sure the overdue countdown gets dismissed when a batch is canceled
                    val orderCountdownDialog = (mainActivity as MainActivity).orderOverdueDialog
                    orderCountdownDialog?.dismiss()
                })
            }
        }

        // Unlike the cancellation alerts, both delay dialogs appear whatever screen is current.
        if (intent.action == "PICKUP_DELAY_WITH_UNASSIGN") {
            val orderId = intent.getStringExtra("PICKUP_DELAY_ORDER_ID")
            val orderTime = intent.getStringExtra("PICKUP_DELAY_ORDER_PICKUP_TIME")
            val orderNewTime = intent.getStringExtra("PICKUP_DELAY_ORDER_PICKUP_NEW_TIME")
            // Yes shows a loader and unassigns the order; No only refreshes orders. Missing extras
            // are passed on as null to the string format and to unAssignOrder.
            mainActivity.showConfirm(
                mainActivity.getString(R.string.notifications_alert_update_order_title),
                mainActivity.getString(R.string.notifications_alert_update_order_body, orderId, orderTime, orderNewTime),
                mainActivity.getString(R.string.notifications_alert_update_order_btn_yes),
                mainActivity.getString(R.string.notifications_alert_update_order_btn_no),
                onConfirm = {
                    mainActivity.showLoaderFor(mainActivity.viewModel)
                    mainActivity.viewModel.unAssignOrder(orderId)
                }, onCancel = {
                    mainActivity.viewModel.refreshOrders()
                })
        }
        if (intent.action == "PICKUP_DELAY_WITH_ACKNOWLEDGE") {
            val orderId = intent.getStringExtra("PICKUP_DELAY_ORDER_ID")
            val orderTime = intent.getStringExtra("PICKUP_DELAY_ORDER_PICKUP_TIME")
            val orderNewTime = intent.getStringExtra("PICKUP_DELAY_ORDER_PICKUP_NEW_TIME")

            // The !! assertions throw NullPointerException when any of the three extras is absent;
            // the trailing lambda refreshes orders when the dialog calls it.
            mainActivity.showPickUpDelayAcknowledgeDialog(orderId!!, orderTime!!, orderNewTime!!){
                (mainActivity as MainActivity).viewModel.refreshOrders()
            }
        }
        // Each absent extra becomes an empty string, so loadNewOrder always gets six non-null
        // values; the stop count is passed before the total price, the reverse of the order they
        // are read in.
        if (intent.action == "com.talrozo.driver.NEW_ORDER") {
            val orderId = intent.getStringExtra("NEW_ORDER_ID")
            val batchTotalPrice = intent.getStringExtra("NEW_ON_DEMAND_BATCH_TOTAL_PRICE")
            val batchStopCount = intent.getStringExtra("NEW_ON_DEMAND_BATCH_STOP_COUNT")
            val batchFullOrderIds = intent.getStringExtra("NEW_ON_DEMAND_BATCH_FULL_ORDER_IDS")
            val batchTimeSent = intent.getStringExtra("NEW_ON_DEMAND_TIME_SENT")
            val batchTimeToDisplay = intent.getStringExtra("NEW_ON_DEMAND_TIME_TO_DISPLAY")
            (mainActivity as MainActivity).viewModel.loadNewOrder(orderId?:"", batchStopCount?:"", batchTotalPrice?:"", batchFullOrderIds?:"", batchTimeSent?:"", batchTimeToDisplay?:"")
        }
        // Reads no extras; it only asks the view model to clear driver agreements.
        if(intent.action == "CLEAR_AGREEMENTS") {
            mainActivity.viewModel.clearDriverAgreements()
        }
    }
}
