/*
 * Shows a batch of orders as one list row: totals are summed across orders, pickup details come
 * from the first order and dropoff details from the last. Most values are fixed at construction,
 * the expiry countdown is a bindable string refreshed by updateExpiry, and the overdue, today and
 * future flags are recomputed against the current time on every read.
 */
package com.talrozo.driver.ui.orders.lists

import android.content.Context
import androidx.databinding.Bindable
import com.talrozo.driver.BR
import com.talrozo.driver.R
import com.talrozo.driver.models.BatchInfo
import com.talrozo.driver.models.OrderInfo
import com.talrozo.driver.models.PayoutMethod
import com.talrozo.driver.storage.UserDataStorage
import com.talrozo.driver.ui.util.formatDate
import com.talrozo.driver.ui.util.now
import com.talrozo.driver.ui.util.timeRemaining
import net.zenvevik.core.binding.notifyChange
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime

class BatchItemViewModel(
    val context: Context,
    val batch: BatchInfo,
    val storage: UserDataStorage? = null
) : BaseOrderItemViewModel() {

    override var isExpired = false
    override var id = batch.id

    val stops = batch.orders.sumBy { it.stopCount }
    val distance = batch.orders.sumByDouble { it.distanceMiles }
    /**
     * Sums the estimated durations and formats them as hours and zero-padded minutes, so a total
     * of 5400 gives 1:30 and leftover seconds are dropped.
     */
    val duration = batch.orders.sumBy { it.estimatedDuration }.let {
        String.format("%d:%02d", it / 3600, (it % 3600) / 60)
    }

    // 75 is the data-binding field id of expiryTimeString
    @get:Bindable
    var expiryTimeString: String? by notifyChange(null, BR.expiryTimeString)
        private set

    /**
     * Builds the first order's pickup instant in its own zone and measures the time left against
     * now in that same zone.
     */
    fun getPickupTimeRemaining(): String {
        val pickupTime = ZonedDateTime.of(batch.orders.first().pickupTime, batch.orders.first().pickupTimeZone)
        return pickupTime.timeRemaining(batch.orders.first().pickupTimeZone.now())
    }

    val hasArrivalRestriction = batch.orders.any { it.arrivalTimeRestriction != null }
    val businessLogo = batch.orders.first().businessLogo
    val pickupAddress = batch.orders.first().pickupAddress.address
    val dropoffAddress = batch.orders.last().deliveryAddress.address
    val pickupTime = batch.orders.first().pickupTime.formatDate(batch.orders.first().pickupTimeZone)
    val deliveryTime = batch.orders.last().deliveryTime.formatDate(batch.orders.last().deliveryTimeZone)
    val asapPickup = batch.orders.first().asapPickup
    val asapDropoff = batch.orders.last().asapDelivery
    /**
     * Stop numbers are shown only for multi-order batches: with three orders pickup is 1 and
     * dropoff is 3, while a single order gives null for both.
     */
    val pickupIndex = if (batch.orders.size > 1) "1" else null
    val dropoffIndex = if (batch.orders.size > 1) (batch.orders.lastIndex+1).toString() else null
    val price = batch.orders.sumByDouble { it.payout }
    /**
     * Any contract-paid order switches the whole batch to the localized contract label; otherwise
     * the summed payout shows with two decimals, so 12.5 becomes $12.50.
     */
    val priceDisplay = if (batch.orders.any { it.payoutMethod == PayoutMethod.CONTRACT }) {
        "${context.getString(R.string.order_contract)}"
    } else {
        "$${String.format("%.2f", price)}"
    }
    val recurrent = batch.orders.any { it.recurrent }
    val recurrentDisplay = batch.orders.firstOrNull { it.recurrent }?.recurrentDisplay

    /**
     * This block runs after the properties declared above it, including the expiryTimeString
     * delegate it writes to, so it must stay below that declaration.
     */
    init {
        updateExpiry()
    }

    /**
     * The option is read from the first order's package types only, and null becomes empty so both
     * comparisons below are false.
     */
    val dedicatedOption: String = getDedicatedOption(storage, batch.orders.map { it.packageTypes }.first()).orEmpty()
    val isGM1: Boolean = dedicatedOption == "ui_option_1"
    val isGM2: Boolean = dedicatedOption == "ui_option_2"
    val orderWithGM: OrderInfo? = batch.orders.firstOrNull { it.category == "GM" }
    override val category = orderWithGM?.run { getCategory(category, dedicatedOption, packageTypes) }?: ""
    val categories: List<String> = batch.orders.map { getCategory(it.category, dedicatedOption, it.packageTypes)}
    val categoryVisible = batch.orders.any { it.categoryVisible }

    // Counts down to the earliest expiry among the batch's orders
    override fun updateExpiry() {
        // Orders without an expiry are ignored, and if none has one nothing changes. With 125
        // seconds left the text is 2:05 min; at zero or below the text clears and the item is
        // marked expired, which nothing here resets.
        batch.orders.filter { it.expiry != null }
            .minByOrNull { it.expiry!! }
            ?.expiry
            ?.also {
                val diff = it.toEpochSecond() - ZonedDateTime.now().toEpochSecond()
                if (diff > 0) {
                    expiryTimeString = String.format("%d:%02d min", diff / 60, diff % 60)
                } else {
                    expiryTimeString = null
                    isExpired = true
                }
            }
    }

    override val isOverdue: Boolean
        get() {
            // Order times are local values compared against now in the first order's pickup zone,
            // so every order is judged by that zone's clock.
            val now = ZonedDateTime.now(batch.orders.first().pickupTimeZone).toLocalDateTime()
            return batch.orders.any { it.pickupTime < now || it.deliveryTime < now }
        }

    override val isToday: Boolean
        get() {
            val now = ZonedDateTime.now(batch.orders.first().pickupTimeZone)
            return batch.orders.any { (it.pickupTime.year == now.year && it.pickupTime.dayOfYear == now.dayOfYear) || (it.deliveryTime.year == now.year && it.deliveryTime.dayOfYear == now.dayOfYear) } && !isOverdue
        }
    override val isInTheFuture: Boolean
        get() {
            val now = ZonedDateTime.now(batch.orders.first().pickupTimeZone)
            return batch.orders.any { !it.pickupTime.toLocalDate().isBefore(now.toLocalDate()) || !it.deliveryTime.toLocalDate().isBefore(now.toLocalDate()) } && !isOverdue && !isToday
        }
    override val deliveryAllowed: Boolean
        get() = batch.deliveryAllowed
    override val publishTime: LocalDateTime
        get() = batch.orders.map { it.publishDate }.maxBy { it } ?: LocalDateTime.now()

    /**
     * True only when storage holds the flag value 1 and some order has a positive tip; with no
     * storage it is false.
     */
    val includeTip = storage?.get("KEY_FF_TIP_UNDERWRITING") == "1" && batch.orders.any { it.tip > 0.0 }
}
