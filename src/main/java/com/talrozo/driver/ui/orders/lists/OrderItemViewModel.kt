/*
 * Turns one OrderInfo into display values for a list row. Most fields are computed once at
 * construction, while the expiry countdown, the overdue, today and future checks, and the pickup
 * time remaining are evaluated against the current clock. updateExpiry runs from init and must be
 * called again to refresh the countdown. Storage, when given, selects the oversize UI option and
 * the tip flag; without it both stay off.
 */
package com.talrozo.driver.ui.orders.lists

import android.content.Context

import androidx.databinding.Bindable

import com.talrozo.driver.BR
import com.talrozo.driver.R
import com.talrozo.driver.models.MultiPointType
import com.talrozo.driver.models.OrderInfo
import com.talrozo.driver.models.PayoutMethod
import com.talrozo.driver.storage.UserDataStorage
import com.talrozo.driver.ui.util.formatDate
import com.talrozo.driver.ui.util.now
import com.talrozo.driver.ui.util.timeRemaining

import net.zenvevik.core.binding.notifyChange

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime

class OrderItemViewModel(
    val context: Context,
    val order: OrderInfo,
    val storage: UserDataStorage? = null
) : BaseOrderItemViewModel() {
    override var id = order.id

    override var isExpired = false

    val stops: Int = order.stopCount
    val distance: Double = order.distanceMiles
    /**
     * estimatedDuration is in seconds and is shown as hours and zero-padded minutes, with leftover
     * seconds dropped: 5430 gives 1 and 2030/60=33, so "1:33".
     */
    val duration: String = kotlin.run {
        val totalSeconds = order.estimatedDuration
        "%d:%02d".format(totalSeconds / 3600, totalSeconds % 3600 / 60)
    }

    val isBatched: Boolean = order.isBatched
    val hasArrivalRestriction: Boolean = order.arrivalTimeRestriction != null

    val businessLogo: String? = order.businessLogo
    val pickupAddress: String = order.pickupAddress.address
    val dropoffAddress: String = order.deliveryAddress.address

    /**
     * With a prefix, the formatted time follows it only when pickupTimeDisplayed is set; otherwise
     * the prefix alone is wrapped in <b> tags.
     */
    val pickupTime: String =
        if (order.pickupTimePrefix != null) {
            if (order.pickupTimeDisplayed)
                "${order.pickupTimePrefix} ${order.pickupTime.formatDate(order.pickupTimeZone)}"
            else
                "<b>${order.pickupTimePrefix}</b>"
        } else
            order.pickupTime.formatDate(order.pickupTimeZone)

    val deliveryTime: String =
        if (order.deliveryTimePrefix != null) {
            if (order.deliveryTimeDisplayed)
                "${order.deliveryTimePrefix} ${order.deliveryTime.formatDate(order.deliveryTimeZone)}"
            else
                "<b>${order.deliveryTimePrefix}</b>"
        } else
            order.deliveryTime.formatDate(order.deliveryTimeZone)


    val asapPickup: Boolean = order.asapPickup
    val asapDropoff: Boolean = order.asapDelivery

    val expressDelivery: Boolean = order.expressDelivery

    val pickupIndex: String? =
        if (order.multiPointType == MultiPointType.MULTI_PICKUP) "1" else null
    /**
     * For multi-dropoff orders the index is stops minus one, so 4 stops gives "3".
     */
    val dropoffIndex: String? =
        if (order.multiPointType == MultiPointType.MULTI_DROPOFF) (stops - 1).toString() else null

    val price: Double = order.payout
    /**
     * Contract payouts show a localized label instead of an amount; otherwise 12.5 becomes
     * "$12.50".
     */
    val priceDisplay: String =
        if (order.payoutMethod == PayoutMethod.CONTRACT) context.getString(R.string.order_contract) else
            "\$${"%.2f".format(price)}"

    val recurrent: Boolean = order.recurrent
    val recurrentDisplay: String? = order.recurrentDisplay

    @get:Bindable
    var expiryTimeString: String? by notifyChange(null, BR.expiryTimeString)
        private set

    /**
     * Runs after expiryTimeString is initialized above, so the first countdown exists before the
     * row is bound.
     */
    init {
        updateExpiry()
    }

    val dedicatedOption = getDedicatedOption(storage, order.packageTypes)
    val isGM1: Boolean = dedicatedOption == "ui_option_1"
    val isGM2: Boolean = dedicatedOption == "ui_option_2"
    val categoryVisible: Boolean = order.categoryVisible
    val includeTip: Boolean =
        storage?.get("KEY_FF_TIP_UNDERWRITING") == "1" && order.tip > 0
    /**
     * Compares the id text before the first hyphen with "PR"; an id without a hyphen is compared
     * whole.
     */
    val isRouteBack: Boolean = id.split("-")[0] == "PR"

    val pickupTimeRemaining: String
        get() = ZonedDateTime.of(order.pickupTime, order.pickupTimeZone).timeRemaining(order.pickupTimeZone.now())

    override fun updateExpiry() {
        order.expiry?.let {
            // Uses whole epoch seconds: 125 seconds left gives "2:05 min". At zero or below, the
            // text is cleared and isExpired is set, and this method never sets it back to false.
            val diff = it.toEpochSecond() - ZonedDateTime.now().toEpochSecond()

            if (diff > 0)
                expiryTimeString = "%d:%02d min".format(diff / 60, diff % 60)
            else {
                expiryTimeString = null
                isExpired = true
            }

        }
    }

    override val deliveryAllowed: Boolean
        get() = order.deliveryAllowed
    override val publishTime: LocalDateTime
        get() = order.publishDate

    /**
     * Both the pickup and the delivery times are compared with the current local time in the
     * pickup zone.
     */
    override val isOverdue: Boolean get() {
        val curTime = ZonedDateTime.now(order.pickupTimeZone).toLocalDateTime()
        return order.pickupTime < curTime || order.deliveryTime < curTime
    }

    /**
     * True when pickup or delivery falls on today's date in the pickup zone and neither time has
     * passed.
     */
    override val isToday: Boolean get() {
        val curTime = ZonedDateTime.now(order.pickupTimeZone)
        if ((order.pickupTime.year != curTime.year || order.pickupTime.dayOfYear != curTime.dayOfYear) &&
            (order.deliveryTime.year != curTime.year ||
                    order.deliveryTime.dayOfYear != curTime.dayOfYear)
        ) return false
        return !isOverdue
    }

    override val isInTheFuture: Boolean get() {
        val curTime = ZonedDateTime.now(order.pickupTimeZone)
        val today = curTime.toLocalDate()
        // Returns false only if both dates are before today; otherwise the order is future when it
        // is neither overdue nor today.
        if (order.pickupTime.toLocalDate() < today &&
            order.deliveryTime.toLocalDate() < today
        ) return false
        return !isOverdue && !isToday
    }

    override val category: String
        get() = getCategory(order.category, dedicatedOption, order.packageTypes)
}
