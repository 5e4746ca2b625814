/*
 * Fills the bindable fields of a batch receipt screen from one service call. loadBatch awaits the
 * receipt inside loadManaged, formats money and distance through Global, and builds the date from
 * two formatters. It then turns the customer tip field into either plain text or a summed total
 * plus a list of reformatted tip items. Last, the receipt status sets the label, the delivered
 * flag, and the status icon and text.
 */
package com.talrozo.driver.ui.balance.orders.batches

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.databinding.Bindable
import com.talrozo.driver.BR
import com.talrozo.driver.R
import com.talrozo.driver.models.CustomerTip
import com.talrozo.driver.models.LabelTypeViewModel
import com.talrozo.driver.models.TypeOrderReceipt
import com.talrozo.driver.services.OrdersService
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.ui.util.Global
import java.io.IOException
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.rx2.await
import net.zenvevik.core.binding.notifyChange
import net.zenvevik.core.compat.getDrawableCompat
import org.threeten.bp.format.DateTimeFormatter
import kotlin.math.roundToInt

class BatchReceiptViewModel(
    private val context: Context,
    private val ordersService: OrdersService
) :
    BaseViewModel<BatchReceiptEvent>() {

    /**
     * The pattern ends in a comma and space, so joining it with dateTimeFormat gives text such as
     * "Sunday, Mar 05, 02:30 PM".
     */
    private val dateTimeFormatDayOfWeek: DateTimeFormatter =
        DateTimeFormatter.ofPattern("EEEE, ")  // Sunday

    private val dateTimeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM dd, hh:mm a")

    /**
     * Holds the tip items after their amounts and dates have been reformatted; it is only assigned
     * inside loadBatch.
     */
    @get:Bindable
    var customerTips by notifyChange<List<CustomerTip>>(listOf(), BR.customerTips)
        private set

    @get:Bindable
    var label: LabelTypeViewModel? by notifyChange(null, BR.label)
        private set

    @get:Bindable
    var showLabel by notifyChange(true, BR.showLabel)

    /**
     * Defaults to 1 until a receipt has been loaded.
     */
    @get:Bindable
    var stopCount by notifyChange(1, BR.stopCount)

    @get:Bindable
    var batchId by notifyChange("", BR.batchId)

    @get:Bindable
    var batchDate by notifyChange("")

    @get:Bindable
    var batchDistance by notifyChange("", BR.batchDistance)

    @get:Bindable
    var tipNoticeVisible by notifyChange(false)

    @get:Bindable
    var totalPayout by notifyChange("", BR.totalPayout)

    @get:Bindable
    var basePay by notifyChange("", BR.basePay)

    @get:Bindable
    var customerTip by notifyChange("", BR.customerTip)

    @get:Bindable
    var tipAdjustment by notifyChange("", BR.tipAdjustment)

    @get:Bindable
    var marketAdjustment by notifyChange("", BR.marketAdjustment)

    @get:Bindable
    var bonus by notifyChange("", BR.bonus)

    @get:Bindable
    var batchDelivered by notifyChange(false, BR.batchDelivered)

    /**
     * Starts with the delivered icon, so a status that is neither delivered nor canceled keeps
     * whichever icon was last set.
     */
    @get:Bindable
    var statusDrawable by notifyChange<Drawable?>(
        context.getDrawableCompat(R.drawable.ic_order_delivered_secondary),
        BR.statusDrawable
    )

    @get:Bindable
    var status by notifyChange("", BR.status)

    fun loadBatch(id: String) {
        try {
            loadManaged {
                val response = ordersService.getBatchReceipt(id).await()
                batchId = response.id
                basePay = Global().getMoney(response.basePay, context)
                bonus = Global().getMoney(response.bonus, context)
                marketAdjustment = Global().getMoney(response.marketAdjustment, context)
                totalPayout = Global().getMoney(response.totalPayout, context)
                // Both parts are capitalized and concatenated, so the day-of-week prefix and the
                // month-day-time part form one line.
                batchDate = "${
                    dateTimeFormatDayOfWeek.format(response.receiptDate).capitalize()
                }${
                    dateTimeFormat.format(response.receiptDate).capitalize()
                }"
                batchDistance = Global().getDistance(response.totalDistance)
                // totalOrders is rounded to the nearest whole number, with halves rounding up, so
                // 2.5 shows as 3 stops.
                stopCount = response.totalOrders.roundToInt()

                // The tip field can hold text, null, an empty collection or a collection of
                // CustomerTip, and each case is handled in turn.
                if (response.customerTip is String) {
                    customerTip = response.customerTip as String
                    customerTips = listOf()
                } else if (response.customerTip == null || (response.customerTip as Collection<*>).isEmpty()) {
                    customerTip = ""
                    customerTips = listOf()
                } else {
                    // The sum is taken before the loop below replaces each tipValue with formatted
                    // money, so it reads the raw values. A null tipValue counts as zero, so tips
                    // of 3.5 and null give "3.50" before getMoney.
                    var totalCustomerTipValue = 0.0
                    (response.customerTip as Iterable<CustomerTip>).forEach { item ->
                        totalCustomerTipValue += (item.tipValue?.toDouble() ?: 0.0)
                    }
                    customerTip = Global().getMoney(
                        String.format(
                            "%.2f",
                            totalCustomerTipValue
                        ), context
                    )

                    (response.customerTip as Iterable<CustomerTip>).forEach { item ->
                        item.tipAdjustment =
                            Global().getMoney(item.tipAdjustment, context)
                        item.tipValue = Global().getMoney(item.tipValue, context)

                        // Null or empty dates become an empty string, so the view never receives
                        // null.
                        if (item.adjustmentDate.isNullOrEmpty()) {
                            item.adjustmentDate = ""
                        } else {
                            try {
                                // java.time is only available from API 26. On older devices, or if
                                // parsing the text before the first space fails, the date stays as
                                // it was received.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    val adjustmentDate =
                                        LocalDate.parse(item.adjustmentDate!!.split(" ")[0])
                                    // Shown as up to the first four letters of the month name, then the
                                    // day of month, so JANUARY with day 7 becomes "Janu 7".
                                    item.adjustmentDate = "${
                                        adjustmentDate.month.name.take(4).lowercase()
                                            .capitalize(Locale.ROOT)
                                    } ${adjustmentDate.dayOfMonth}"
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }

                    // The items were changed in place, so the same list that came from the
                    // response is published.
                    customerTips = response.customerTip as List<CustomerTip>
                }
                // Raises the customerTips change again after whichever of the three branches ran.
                notifyPropertyChanged(BR.customerTips)

                label = Global().getLabelType(response.status, response.basePay.toString())
                // A null status compares unequal and gives false.
                batchDelivered =
                    (response.status?.uppercase(Locale.ROOT) == TypeOrderReceipt.DELIVERED.name)

                // Only delivered and canceled statuses change the icon and status text; any other
                // status leaves both as they were.
                when (response.status!!.uppercase(Locale.ROOT)) {
                    TypeOrderReceipt.DELIVERED.name -> {
                        statusDrawable =
                            context.getDrawableCompat(R.drawable.ic_order_delivered_secondary)

                        status = context.getString(R.string.order_status_delivered)
                    }
                    TypeOrderReceipt.CANCELED.name -> {
                        statusDrawable =
                            context.getDrawableCompat(R.drawable.ic_order_canceled_secondary)

                        status = context.getString(R.string.order_status_canceled)
                    }
                }
            }
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
    }
}
