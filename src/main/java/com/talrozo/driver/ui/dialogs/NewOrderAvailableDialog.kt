/*
 * Shows a full-screen, non-cancelable offer for the order held in MainViewModel, fills its labels
 * from the order, batch price and stop count, then runs a countdown that fills a progress bar and
 * shows mm:ss. The offer ends in one of three ways: accepting cancels the timer and calls
 * onConfirm, declining calls onBack with a declined message, and timer expiry calls onBack with a
 * no-longer-available message. Each path dismisses the dialog. The view model's new order and
 * timing fields must be set before the dialog is shown.
 */
package com.talrozo.driver.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ProgressBar
import com.google.android.material.button.MaterialButton
import com.talrozo.driver.R
import com.talrozo.driver.models.MultiPointType
import com.talrozo.driver.models.OrderType
import com.talrozo.driver.models.PayoutMethod
import com.talrozo.driver.models.PointType
import com.talrozo.driver.models.TipType
import com.talrozo.driver.ui.MainViewModel
import com.talrozo.driver.ui.orders.OrderPointViewModel
import com.talrozo.driver.ui.orders.orNA
import com.talrozo.driver.ui.util.fromHtml
import com.talrozo.driver.ui.util.timeRemaining
import com.talrozo.driver.ui.views.RoundedCornersFrameLayout
import net.zenvevik.core.util.orZero
import net.zenvevik.ui.views.ExTextView
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

class NewOrderAvailableDialog(context: Context, val viewModel: MainViewModel, val onConfirm: () -> Unit, val onBack: (String) -> Unit) : Dialog(context, R.style.AppTheme_DialogNoFrame) {

    /**
     * Set once in onCreate. Both button handlers cancel it, so a later onFinish cannot call onBack
     * after the driver has already answered.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_new_order_available)
        val tvWaitTime: ExTextView? = findViewById(R.id.tv_wait_time)
        val txtAddress: ExTextView? = findViewById(R.id.txt_address)
        val txtRemainingTime: ExTextView? = findViewById(R.id.txt_remaining_time)
        val txtPickupTime: ExTextView? = findViewById(R.id.txt_pickup_time)
        val txtStore: ExTextView? = findViewById(R.id.txt_store)
        val txtPayout: ExTextView? = findViewById(R.id.txt_payout)
        val txtDistance: ExTextView? = findViewById(R.id.txt_distance)
        val txtPackage: ExTextView? = findViewById(R.id.txt_package)
        val txtBatchNum: ExTextView? = findViewById(R.id.txt_batch_num)
        val progressBarWaitTime: ProgressBar? = findViewById(R.id.progress_bar_wait_time)
        val btnAccept: MaterialButton? = findViewById(R.id.btn_accept)
        val btnDecline: MaterialButton? = findViewById(R.id.btn_decline)
        val badgeBatch: RoundedCornersFrameLayout? = findViewById(R.id.badge_batch)
        val viewBatch: View? = findViewById(R.id.view_batch)

        // Throws if no new order is set. A missing batch price or stop count becomes an empty
        // string, so the checks below only compare strings.
        val newOrder = viewModel.newOrder!!
        val newBatchTotalPrice = viewModel.newBatchTotalPrice ?: ""
        val newBatchStopCount = viewModel.newBatchStopCount ?: ""

        val payout = newOrder.payout
        val tip = newOrder.tip
        // Order of choice: a batch total other than "" or "0" wins and is parsed as a Double
        // (non-numeric text throws), then a contract payout, then the order payout. The tip is
        // appended only for pre-delivery tips above zero. Example: a batch total of "42.5" shows
        // 42.5 whatever the tip type.
        val payoutText = when {
            newBatchTotalPrice != "0" && newBatchTotalPrice != "" -> context.getString(R.string.label_order_total_payout, newBatchTotalPrice.toDouble())
            newOrder.payoutMethod == PayoutMethod.CONTRACT -> context.getString(R.string.label_order_payout_contract)
            else -> when (newOrder.tipType) {
                TipType.PRE_DELIVERY -> if (tip > 0) {
                    context.getString(R.string.label_order_total_payout, payout) + " " + context.getString(R.string.label_order_tip, tip)
                } else {
                    context.getString(R.string.label_order_total_payout, payout)
                }
                TipType.POST_DELIVERY -> context.getString(R.string.label_order_total_payout, payout)
                TipType.NOT_IMPLEMENTED -> context.getString(R.string.label_order_total_payout, payout)
            }
        }
        // In a multi-pickup order each pickup point is numbered index+1, and in a multi-dropoff
        // order each dropoff point keeps its raw index. All other points get 0 and isMultiBatch
        // false. Example: multi-pickup points [PICKUP, PICKUP, DROPOFF] give 1, 2 and 0.
        val viewModels = newOrder.points.mapIndexed { index, orderPoint ->
            val (isMultiBatch, batchNum) = if (newOrder.type == OrderType.MULTIPLE) {
                if (newOrder.multiPointType == MultiPointType.MULTI_PICKUP && orderPoint.type == PointType.PICKUP) {
                    true to index+1
                } else if (newOrder.multiPointType == MultiPointType.MULTI_DROPOFF && orderPoint.type == PointType.DROPOFF) {
                    true to index
                } else {
                    false to 0
                }
            } else {
                false to 0
            }
            val orderNumber = newOrder.referrerId.orNA()
            val expressDeliveryNotes = newOrder.expressDelivery
            val orderOSN = newOrder.osn
            val packageCompartment = newOrder.packageCompartment
            OrderPointViewModel(context, orderPoint, batchNum, isMultiBatch, null, orderNumber, orderOSN, packageCompartment, expressDeliveryNotes)
        }
        txtAddress!!.text = newOrder.points.first().address.address
        // The remaining-time text uses the first point's delivery time, read in that point's own
        // time zone.
        val time = newOrder.points.first().deliveryTime.atZone(newOrder.points.first().deliveryTimeZone)
        txtRemainingTime!!.text = context.getString(R.string.notifications_new_order_available_distance, time.timeRemaining())

        txtPickupTime!!.text = viewModels.first().formattedTime.fromHtml()

        txtStore!!.text = newOrder.businessName

        txtPayout!!.text = payoutText.fromHtml()

        txtDistance!!.text = context.getString(R.string.label_order_estimate, newOrder.distanceMiles).fromHtml()

        // Duplicate package types are dropped before joining, so [BOX, BOX, BAG] shows "BOX, BAG".
        txtPackage!!.text = context.getString(R.string.label_package_types, newOrder.packageTypes.distinct().joinToString(", ")).fromHtml()

        // The badge and its view are hidden only when the stop count is exactly "0", while the
        // count text is blank for "0" or "". Any other value must parse as an Int and picks the
        // plural form.
        badgeBatch!!.visibility = if (newBatchStopCount == "0") View.GONE else View.VISIBLE
        viewBatch!!.visibility = if (newBatchStopCount == "0") View.GONE else View.VISIBLE
        txtBatchNum!!.text =
                if (newBatchStopCount == "0" || newBatchStopCount == "") "" else context.resources.getQuantityString(R.plurals.label_batched_order_drop,
                        newBatchStopCount.toInt(),
                        newBatchStopCount.toInt())

        // Confirm Button
        btnAccept!!.setOnClickListener(object : View.OnClickListener {
            // The timer is cancelled before onConfirm runs, so no expiry callback can follow an
            // acceptance.
            override fun onClick(view: View) {
                countDownTimer?.cancel()
                onConfirm.invoke()
                this@NewOrderAvailableDialog.dismiss()
            }
        })

        // Decline Button
        btnDecline!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Declining reports the declined message through onBack, then stops the timer and
                // closes.
                onBack.invoke(context.getString(R.string.on_demand_driver_search_declined))
                countDownTimer?.cancel()
                this@NewOrderAvailableDialog.dismiss()
            }
        })

        // The remaining window is the given seconds minus the time since the notification was
        // sent. Example: timeToDisplay "30" with a notification sent 12 s ago gives 30000 - 12000
        // = 18000 ms, so the bar max is 18. A null value passes this check and becomes 0 through
        // orZero, which normally leads to the short timer below.
        if (viewModel.timeToDisplay != "" && viewModel.timeToDisplay != "0") {
            // The value must be ISO date-time text, or parse throws DateTimeParseException.
            val timeSentNotification = OffsetDateTime.parse(viewModel.timeSentNotification, DateTimeFormatter.ISO_DATE_TIME)
            val now = Instant.now().atOffset(ZoneOffset.UTC)
            val timeElapsedSinceNotification = Duration.between(timeSentNotification, now).toMillis()
            val timeToDisplay = ((viewModel.timeToDisplay?.toInt()).orZero() * 1000).toLong()
            if (timeElapsedSinceNotification < timeToDisplay) {
                val millisInFuture = timeToDisplay - timeElapsedSinceNotification
                progressBarWaitTime!!.max = (millisInFuture / 1000).toInt()
                countDownTimer = object : CountDownTimer(millisInFuture, 1000) {
                    // Progress counts whole seconds elapsed: with a max of 18 and 9000 ms left, it
                    // is 18 - 9 = 9. If the wait-time label is missing, the timer cancels itself.
                    override fun onTick(millisUntilFinished: Long) {
                        if (tvWaitTime == null) {
                            countDownTimer?.cancel()
                            return
                        }
                        tvWaitTime.text = hmsTimeFormatter(millisUntilFinished)
                        progressBarWaitTime.progress = (millisInFuture / 1000).toInt() - (millisUntilFinished / 1000).toInt()
                    }

                    // Expiry reports the offer as no longer available and closes the dialog.
                    // Without a progress bar it returns without calling onBack.
                    override fun onFinish() {
                        if (progressBarWaitTime == null) return
                        onBack.invoke(context.getString(R.string.on_demand_driver_search_no_longer_available))
                        dismiss()
                    }
                }.apply { this.start() }
            } else {
                // The window has already passed, so a 100 ms timer runs instead. Integer division
                // makes the bar max 0, and expiry still reports the offer as no longer available.
                progressBarWaitTime!!.max = (100 / 1000).toInt()
                countDownTimer = object : CountDownTimer(100, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        if (tvWaitTime == null) {
                            countDownTimer?.cancel()
                            return
                        }
                        tvWaitTime.text = hmsTimeFormatter(millisUntilFinished)
                        progressBarWaitTime.progress = (100 / 1000).toInt() - (millisUntilFinished / 1000).toInt()
                    }

                    override fun onFinish() {
                        if (progressBarWaitTime == null) return
                        onBack.invoke(context.getString(R.string.on_demand_driver_search_no_longer_available))
                        dismiss()
                    }
                }.apply { this.start() }
            }
        } else {
            // With an empty or "0" display time, a fixed 10-second countdown runs, giving a bar
            // max of 10.
            progressBarWaitTime!!.max = (10_000 / 1000).toInt()
            countDownTimer = object : CountDownTimer(10_000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    if (tvWaitTime == null) {
                        countDownTimer?.cancel()
                        return
                    }
                    tvWaitTime.text = hmsTimeFormatter(millisUntilFinished)
                    progressBarWaitTime.progress = (10_000 / 1000).toInt() - (millisUntilFinished / 1000).toInt()
                }

                override fun onFinish() {
                    if (progressBarWaitTime == null) return
                    onBack.invoke(context.getString(R.string.on_demand_driver_search_no_longer_available))
                    dismiss()
                }
            }.apply { this.start() }
        }
    }

    /**
     * Shows only the minutes and seconds within the hour as mm:ss, dropping whole hours. Example:
     * 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, "02:05". 3725000 ms also gives "02:05".
     */
    private fun hmsTimeFormatter(milliSeconds: Long): String {
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(milliSeconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliSeconds)),
                TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSeconds)))
    }
}
