/*
 * Loads one order receipt from OrdersService, exposes it as data-binding properties, and can then
 * email that receipt. loadOrder awaits the service call inside loadManaged, maps the status to an
 * icon and text, and formats the date, distance and money through Global. It then assigns each
 * bindable property, whose delegate notifies the binding with its BR id. ORDER_LOADED is emitted
 * once all fields are set. sendReceipt relies on the orderId saved by loadOrder, so it should run
 * after a load has finished.
 */
package com.talrozo.driver.ui.balance.orders

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.Bindable
import com.talrozo.driver.BR
import com.talrozo.driver.R
import com.talrozo.driver.models.LabelTypeViewModel
import com.talrozo.driver.models.TypeOrderReceipt
import com.talrozo.driver.services.OrdersService
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.ui.util.Global
import kotlinx.coroutines.rx2.await
import net.zenvevik.core.binding.notifyChange
import net.zenvevik.core.compat.getDrawableCompat
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class OrderReceiptViewModel(
    private val context: Context,
    private val ordersService: OrdersService
) : BaseViewModel<OrderReceiptEvent>() {
    /**
     * The trailing comma and space join this to dateTimeFormat, so a receipt date gives text like
     * "Monday, Jan 05, 03:30 PM".
     */
    private val dateTimeFormatDayOfWeek = DateTimeFormatter.ofPattern("EEEE, ")
    private val dateTimeFormat = DateTimeFormatter.ofPattern("MMM dd, hh:mm a")

    @get:Bindable var orderDelivered by notifyChange(false, BR.orderDelivered)
    @get:Bindable var label: LabelTypeViewModel? by notifyChange(null, BR.label)
        /**
         * Only loadOrder assigns the label, while views may read it.
         */
        private set
    @get:Bindable var showLabel by notifyChange(true, BR.showLabel)

    @get:Bindable var orderDate by notifyChange("", BR.orderDate)
    @get:Bindable var orderDistance by notifyChange("", BR.orderDistance)


    @get:Bindable var tipNoticeVisible by notifyChange(false)
    @get:Bindable var totalPayout by notifyChange("", BR.totalPayout)
    @get:Bindable var basePay by notifyChange("", BR.basePay)
    @get:Bindable var customerTip by notifyChange("", BR.customerTip)
    @get:Bindable var tipAdjustment by notifyChange("", BR.tipAdjustment)
    @get:Bindable var marketAdjustment by notifyChange("", BR.marketAdjustment)
    @get:Bindable var bonus by notifyChange("", BR.bonus)
    @get:Bindable var orderId by notifyChange("", BR.orderId)


    /**
     * Starts as the delivered icon until loadOrder picks one from the status.
     */
    @get:Bindable var statusDrawable: Drawable? by notifyChange(
        context.getDrawableCompat(R.drawable.ic_order_delivered_secondary), 173
    )
    @get:Bindable var status by notifyChange("", BR.status)

    fun loadOrder(order: String) {
        loadManaged {
            // If the call fails, await throws and none of the properties below are assigned.
            val orderReceipt = ordersService.getOrderReceipt(order).await()
            // Kept for sendReceipt, which posts this id together with the email.
            this@OrderReceiptViewModel.orderId = orderReceipt.id
            // Uppercasing with Locale.ROOT lets "delivered" or "Delivered" match the enum name
            // without locale-specific case rules.
            orderDelivered = orderReceipt?.status?.toUpperCase(Locale.ROOT) == TypeOrderReceipt.DELIVERED.name
            // Any other status leaves the icon and text from the previous state.
            when (orderReceipt?.status!!.toUpperCase(Locale.ROOT)) {
                TypeOrderReceipt.DELIVERED.name -> {
                    statusDrawable = context.getDrawableCompat(R.drawable.ic_order_delivered_secondary)
                    status = context.getString(R.string.order_status_delivered)
                }
                TypeOrderReceipt.CANCELED.name -> {
                    statusDrawable = context.getDrawableCompat(R.drawable.ic_order_canceled_secondary)
                    status = context.getString(R.string.order_status_canceled)
                }
            }

            // capitalize raises the first letter of each part, which covers locales whose day and
            // month names are lowercase.
            orderDate = "${dateTimeFormatDayOfWeek.format(orderReceipt.receiptDate).capitalize()}${dateTimeFormat.format(orderReceipt.receiptDate).capitalize()}"

            orderDistance = Global().getDistance(orderReceipt.totalDistance)
            basePay = Global().getMoney(orderReceipt.basePay, context)
            customerTip = Global().getMoney(orderReceipt.customerTip, context)
            marketAdjustment = Global().getMoney(orderReceipt.marketAdjustment, context)
            bonus = Global().getMoney(orderReceipt.bonus, context)
            totalPayout = Global().getMoney(orderReceipt.totalPayout, context)

            label = Global().getLabelType(
                status = orderReceipt.status,
                basePay = orderReceipt.basePay.toString()
            )

            // Emitted last so observers see every field already filled.
            emit(OrderReceiptEvent.ORDER_LOADED)
        }
    }

    /**
     * Sends the loaded order's receipt to the address; ORDER_RECEIPT_SENT follows its success.
     */
    fun sendReceipt(email: String) {
        execManaged {
            ordersService.sendOrderReceipt(orderId, email).await()
            emit(OrderReceiptEvent.ORDER_RECEIPT_SENT)
        }
    }

}
