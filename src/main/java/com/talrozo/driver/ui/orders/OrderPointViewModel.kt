/*
 * Turns one OrderPoint, together with order-level arguments, into values ready for display in a
 * list item. Most values are computed once when the object is constructed. timeRemaining,
 * arrivalRestricted, arrivalMinTime, storeWaitTimeElapsed and the require flags are getters, so
 * they re-read the clock or the point on each access. isGM is set as a side effect of computing
 * packageTypes. It must stay declared above packageTypes, because its own initializer would
 * otherwise run later and reset it to false.
 */
package com.talrozo.driver.ui.orders

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.URLSpan
import com.talrozo.driver.models.OrderPoint
import com.talrozo.driver.models.PackageCode
import com.talrozo.driver.models.PointType
import com.talrozo.driver.ui.util.formatDate
import com.talrozo.driver.ui.util.formatTime
import com.talrozo.driver.ui.util.now
import com.talrozo.driver.ui.util.timeRemaining
import net.zenvevik.base.ItemViewModel
import net.zenvevik.core.util.locationFor
import net.zenvevik.core.util.orZero
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

class OrderPointViewModel(
        val context: Context,
        val point: OrderPoint,
        val index: Int,
        val showIndex: Boolean,
        val orderId: String? = null,
        val referrerId: String? = null,
        val osn: String?,
        val packageCompartment: String?,
        val expressDelivery: Boolean,
        val dedicatedOption: String? = null,
        val dropoffCount: Int = 0
) : ItemViewModel() {

    /**
     * Combines the point's local delivery time with its zone. timeRemaining and arrivalRestricted
     * compare this value against the current time in that zone.
     */
    private val time = ZonedDateTime.of(point.deliveryTime, point.deliveryTimeZone)

    val pointId = point.address.id
    /**
     * A point stays active until it is checked.
     */
    val activated = !point.checked
    val arrived = point.arrived
    val delayed = point.delayed
    val canFail = point.canFail
    val type = point.type
    val typeString = point.type.toString()
    val address = point.address.address
    val location = locationFor(point.address.lat, point.address.lng)
    val locationName = point.locationName.orNA()
    val latitude = point.latitude
    val longitude = point.longitude

    // phone numbers in the note become tappable "tel:" links
    val instructions: CharSequence? = point.userNote.let { note ->
        if (note.isNullOrEmpty()) {
            // A null or empty note is returned unchanged, which leaves hasInstructions false.
            note
        } else {
            val builder = SpannableStringBuilder()
            var endIndex = 0
            // Plain text between matches is appended without styling, and each match is appended
            // with a tel: link. For a 20-character note with one match covering indices 5 to 14,
            // this appends 0 to 4, then the link, then sets endIndex to 15. range.last is
            // inclusive, hence the +1.
            PHONE_NUMBER_RE.findAll(note).forEach {
                if (endIndex < it.range.start) {
                    builder.append(note.substring(endIndex, it.range.start))
                }
                builder.append(it.value, URLSpan("tel:${it.value}"), 0)
                endIndex = it.range.last + 1
            }

            // Appends any text after the last match, or the whole note when there were no matches.
            if (endIndex < note.length) {
                builder.append(note.substring(endIndex))
            }

            SpannedString(builder)
        }
    }
    val hasInstructions = !instructions.isNullOrBlank()

    val customerNotes = point.customerNotes
    val hasCustomerNotes = !customerNotes.isNullOrBlank()

    val asapDelivery = point.asapDelivery

    val clientName = point.clientName
    val hasClientPhone = point.hasClientPhone

    val hasArrivalRestriction = point.arrivalTimeRestriction != null
    val deliveryTime = point.deliveryTime
    /**
     * With a timePrefix and no dropoffs, the label is the prefix plus the date, or the bold prefix
     * alone when timeDisplayed is false. Otherwise it is the date, with "By " in front when
     * dropoffCount is above 0 and the point is not a pickup. For example, a dropoff with
     * dropoffCount 2 gets "By " plus the date.
     */
    val formattedTime = if (point.timePrefix != null && dropoffCount == 0) {
        if (point.timeDisplayed) {
            "${point.timePrefix} ${point.deliveryTime.formatDate(point.deliveryTimeZone)}"
        } else {
            "<b>${point.timePrefix}</b>"
        }
    } else {
        "${if (dropoffCount > 0 && point.type != PointType.PICKUP) "By " else ""}${point.deliveryTime.formatDate(point.deliveryTimeZone)}"
    }
    val hasUpdatedDeliveryTime = point.updatedDeliveryTime != null
    val formattedUpdatedTime = if (point.updatedDeliveryTime != null) {
        point.updatedDeliveryTime?.formatDate(point.deliveryTimeZone)
    } else {
        null
    }

    val category = point.packageTypes.joinToString(", ")

    var isGM: Boolean = false

    /**
     * Only this exact joined string, in this order, triggers the dedicatedOption labels; any other
     * option keeps the joined category text.
     */
    val packageTypes = if (category == "General merchandise, Oversize") {
        when(dedicatedOption) {
            "ui_option_1" -> {
                isGM = true
                "GM"
            }
            "ui_option_2" -> {
                isGM = true
                "GM Plus"
            }
            else -> { category }
        }
    } else {
        category
    }

    /**
     * Fixed at construction, so assigning a new list to packageCodes later does not change this
     * count.
     */
    val packageCount = point.packageCodes.count()

    var packageCodes: List<PackageCode> = point.packageCodes

    /**
     * ASAP points get an empty string instead of a countdown.
     */
    val timeRemaining get() = if (point.asapDelivery) "" else time.timeRemaining(point.deliveryTimeZone.now())

    val arrivalRestricted: Boolean
        get() {
            // True while the current time is before the delivery time minus the restriction in
            // minutes. With delivery at 14:00 and a restriction of 30, it is true until 13:30. A
            // null restriction gives false.
            return point.arrivalTimeRestriction?.let {
                time.minusMinutes(it.toLong()) > point.deliveryTimeZone.now()
            } ?: false
        }

    val arrivalMinTime: String?
        get() {
            // Subtracts the same restriction from the zone-less local delivery time and formats
            // the result, giving 13:30 in the example above.
            return point.arrivalTimeRestriction?.let { restriction ->
                val minTime = point.deliveryTime.minusMinutes(restriction.toLong())
                minTime.formatTime()
            }
        }

    val hasStoreWaitTime: Boolean
        get() {
            return point.waitTime != null
        }

    val storeWaitTimeElapsed: Boolean
        get() {
            // waitTime is compared with the current UTC local time, so it is treated as UTC. A
            // null waitTime counts as already elapsed.
            return point.waitTime?.let {
                it < LocalDateTime.now(ZoneOffset.UTC)
            } ?: true
        }

    val requirePackageScan: Boolean get() = point.requirePackageScan
    val requirePhotoProof: Boolean get() = point.requirePhotoProof
    val requireSignature: Boolean get() = point.requireSignature
    val requireIdScan: Boolean get() = point.requireIdScan
    val requirePinCode: Boolean get() = point.requirePinCode
    /**
     * A null minimum age becomes 0, so no age check is required.
     */
    val requireMinimumAge: Boolean get() = (point.requiredMinimumAge).orZero() > 0
    val requiredMinimumAge: Int? = point.requiredMinimumAge
    val inStorePickup: Boolean get() = point.inStorePickup

    val dropCount = dropoffCount
}
