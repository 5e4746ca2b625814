/*
 * Turns an OrderDetails into ready-to-show values for the order screens. OrderViewModel derives
 * the package-scan status and colors, the point view models, status text and icon, payout and tip
 * text, requirement flags, and geofence and distance values. Most values are computed once in the
 * constructor from the order, the Context's resources and optional UserDataStorage flags, while
 * getter properties re-read them on every access. Initializers run from top to bottom and several
 * of them write or read earlier ones, so their order matters.
 */
package com.talrozo.driver.ui.orders

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.talrozo.driver.R
import com.talrozo.driver.api.fixed
import com.talrozo.driver.models.MultiPointType
import com.talrozo.driver.models.OrderDetails
import com.talrozo.driver.models.OrderPackageColorOptions
import com.talrozo.driver.models.OrderStatus
import com.talrozo.driver.models.OrderType
import com.talrozo.driver.models.PackagesType
import com.talrozo.driver.models.PayoutMethod
import com.talrozo.driver.models.PointType
import com.talrozo.driver.models.TipOrigin
import com.talrozo.driver.models.TipType
import com.talrozo.driver.storage.UserDataStorage
import net.zenvevik.base.ItemViewModel
import net.zenvevik.core.compat.getDrawableCompat
import net.zenvevik.core.util.DistanceUnit
import net.zenvevik.core.util.orFalse
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

/**
 * Accepts an optional "+1" or "001" prefix, an optional parenthesised three-digit area code and
 * optional space or hyphen separators, then three digits and one or more further digits, so "+1
 * (555) 123-4567" and "555-1234567" both match.
 */
internal val PHONE_NUMBER_RE = Regex("(?:\\+1\\s?|001\\s?)?\\(?\\d{3}\\)?[\\s\\-]?\\d{3}[\\s\\-]?\\d+")

/**
 * Contract orders get a fixed label. GM-package orders and orders whose id starts with "PR" show
 * the payout, and add the tip only for a pre-delivery tip above zero, joined by a space. All other
 * orders use the base-rate label, formatted with the payout and 4.5.
 */
private fun getOrderPayout(context: Context, order: OrderDetails, payout: Double, tip: Double) =
  if (order.payoutMethod == PayoutMethod.CONTRACT) {
    context.getString(R.string.label_order_payout_contract)
  } else if (
    order.packageTypes.contains(PackagesType.GM.toString())
    || order.id!!.substring(0, 2) == "PR"
  ) when(order.tipType) {
    TipType.PRE_DELIVERY ->
      if (tip > 0) {
        context.getString(R.string.label_order_payout, payout) + " " +
          context.getString(R.string.label_order_tip, tip)
      } else {
        context.getString(R.string.label_order_payout, payout)
      }
    TipType.POST_DELIVERY,
    TipType.NOT_IMPLEMENTED -> context.getString(R.string.label_order_payout, payout)
    else -> ""
  } else when (order.tipType) {
    TipType.PRE_DELIVERY,
    TipType.POST_DELIVERY,
    TipType.NOT_IMPLEMENTED ->
      context.getString(R.string.label_order_payout_with_base_rate, payout, 4.5)
  }

fun OrderDetails.toViewModel(context: Context, storage: UserDataStorage? = null) =
  OrderViewModel(context, this, storage)

/**
 * Null, empty and whitespace-only strings become "N/A", and any other string is returned
 * unchanged.
 */
fun String?.orNA(): String = if (isNullOrBlank()) {
  "N/A"
} else {
  this
}

/**
 * Plain properties are snapshots taken at construction, and only those with custom getters re-read
 * the order or points.
 */
class OrderViewModel(
        val context: Context,
        val order: OrderDetails,
        storage: UserDataStorage? = null
) : ItemViewModel() {

    /**
     * Handed to every point view model, and null when no storage is given.
     */
    val dedicatedOption = storage?.get("KEY_GM_OVERSIZE")
    /**
     * It and the default colors must be declared above orderPackagesStatus, because that
     * initializer overwrites them. Without that, it stays "0/0" until package codes are reached.
     */
    var scanCount: String = "0/0"

    var orderPackageStatusColors: OrderPackageColorOptions = OrderPackageColorOptions(
            0xFF000000.toInt(),
            0xFFFFFFFF.toInt(),
            0xFF000000.toInt()
    )

    // 0: packages still waiting for a scan, 1: scanning complete, 2: some packages with another scan status,
    // 3: no package scan information
    var orderPackagesStatus: Int = run status@{
        // Only arrived points count. If none of them requires a scan, the result is 1 when the
        // first arrived pickup is checked, and 3 otherwise.
        val arrivedPoints = order.points.filter { it.arrived }
        arrivedPoints.find { it.requirePackageScan } ?: run {
            if ((arrivedPoints.firstOrNull { it.type == PointType.PICKUP })?.checked == true) {
                orderPackageStatusColors = OrderPackageColorOptions(
                        0xFFFFFFFF.toInt(),
                        0xFF0FB266.toInt(),
                        0xFF0FB266.toInt()
                )
                return@status 1
            }

            return@status 3
        }

        // Codes come from the last arrived point, and a null list falls through to 3. For example,
        // "2","1","0" gives "2/3" and status 0, "2","3" gives "1/2" and status 2, and an empty
        // list gives "0/0" and status 1.
        arrivedPoints.lastOrNull()?.packageCodes?.let { packageCodes ->
            val totalDone = packageCodes.count { it.scanStatus == "2" || it.scanStatus == "1" }
            scanCount = "$totalDone/${packageCodes.size}"

            // A waiting code ("0") takes precedence, so the default colors stay in place.
            if (packageCodes.any { it.scanStatus == "0" }) {
                return@status 0
            }
            if (packageCodes.any { it.scanStatus != "2" && it.scanStatus != "1" }) {
                orderPackageStatusColors = OrderPackageColorOptions(
                        0xFFFFFFFF.toInt(),
                        0xFFFF1C1C.toInt(),
                        0xFFFF1C1C.toInt()
                )
                return@status 2
            }

            orderPackageStatusColors = OrderPackageColorOptions(
                    0xFFFFFFFF.toInt(),
                    0xFF0FB266.toInt(),
                    0xFF0FB266.toInt()
            )
            return@status 1
        }

        3
    }

    /**
     * These must be initialized before originalPoints and points, which read them.
     */
    private val arrivedAnyPickup = order.points
            .any { it.type == PointType.PICKUP && it.arrived }
    private var dropoffList = order.points
            .filter { it.type == PointType.DROPOFF }

    val originalPoints = order.points.mapIndexed { i, pointDetails ->
        val (isBatch, batchIndex) = if (order.type == OrderType.MULTIPLE) {
            when {
                order.multiPointType == MultiPointType.MULTI_PICKUP &&
                        pointDetails.type == PointType.PICKUP -> {
                    Pair(true, i + 1)
                }
                order.multiPointType == MultiPointType.MULTI_DROPOFF &&
                        pointDetails.type == PointType.DROPOFF -> {
                    Pair(true, i)
                }
                else -> Pair(false, 0)
            }
        } else {
            Pair(false, 0)
        }

        // Until a pickup is arrived, each non-pickup point of an order with two or more dropoffs
        // hides its index and instead carries the dropoff total, for example 3 for three dropoffs.
        val isDisabledDropoffPoint =
                pointDetails.type != PointType.PICKUP && !arrivedAnyPickup &&
                        dropoffList.size > 1
        OrderPointViewModel(
                context = context,
                showIndex = isBatch && !isDisabledDropoffPoint,
                point = pointDetails,
                referrerId = order.referrerId,
                expressDelivery = order.expressDelivery,
                osn = order.osn,
                packageCompartment = order.packageCompartment,
                dedicatedOption = dedicatedOption,
                index = batchIndex,
                dropoffCount = if (isDisabledDropoffPoint) dropoffList.size else 0
        )
    }

    /**
     * Until a pickup is arrived, only the pickups and the dropoff with the earliest delivery time
     * relative to now are kept. An overdue dropoff has a negative duration, so it is chosen first.
     * The match is made on pointId against that dropoff's address id.
     */
    val points = if (arrivedAnyPickup) {
        originalPoints
    } else {
        val now = ZonedDateTime.now()
        val pointCloseToEnd = dropoffList.minByOrNull {
            Duration.between(now, it.deliveryTime.atZone(it.deliveryTimeZone))
        } ?: dropoffList.first()
        originalPoints.filter { it.type == PointType.PICKUP ||
                it.pointId == pointCloseToEnd.address.id }
    }

    // information
    val orderId = order.id
    val internalId = order.internalId
    val clientId = order.clientId
    val referrerId = order.referrerId
    val osn = order.osn

    // status
    val status = order.status

    /**
     * A non-empty server message wins. Otherwise canceled and delivered orders get localized text,
     * and other statuses show their toString text, or "N/A" when that is blank.
     */
    val statusString = order.statusMessage.takeIf { it.isNotEmpty() }
            ?: when (order.status) {
                OrderStatus.ORDER_CANCELED -> context.getString(R.string.order_status_canceled)
                OrderStatus.ORDER_DELIVERED -> context.getString(R.string.order_status_delivered)
                else -> order.status.toString().orNA()
            }

    val statusDrawable: Drawable? = when (order.status) {
        OrderStatus.ORDER_CANCELED -> context.getDrawableCompat(R.drawable.ic_order_canceled_secondary)
        OrderStatus.ORDER_DELIVERED -> context.getDrawableCompat(R.drawable.ic_order_delivered_secondary)
        else -> null
    }

    val orderChecked = order.points.first().checked
    val orderReturned = orderId.startsWith("PR")

    val paymentStatus = order.paymentStatus
    val appReview = order.appReview
    val cancelable = order.cancelable
    val isBatched = order.isBatched
    val deliveryAllowed = order.deliveryAllowed
    val canChangePriority = order.canChangePriority
    val stopCount = order.stopCount

    // money
    val payout = order.payout
    val deliveryPayout = order.deliveryPayout
    val driverTip = order.driverTip
    val tip = order.tip.fixed("2").toDouble()
    val tipHistory = order.tipHistory
    private val tipNoticeLabel = context.getString(R.string.order_receipt_tip_calculation_label)
    /**
     * The bold span covers only the label. A post-delivery tip of zero shows the pending notice
     * with no label, and NOT_IMPLEMENTED shows "N/A".
     */
    val tipNotice: CharSequence = when (order.tipType) {
        TipType.PRE_DELIVERY -> SpannableStringBuilder("$tipNoticeLabel ${context.getString(R.string.order_receipt_pre_delivery_tip_notice)}")
            .apply {
                setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        tipNoticeLabel.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        TipType.POST_DELIVERY -> {
            if (tip > 0) {
                SpannableStringBuilder("$tipNoticeLabel ${context.getString(R.string.order_receipt_post_delivery_tip_notice)}")
                        .apply {
                            setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    0,
                                    tipNoticeLabel.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
            } else {
                context.getString(R.string.order_receipt_post_delivery_tip_pending_notice)
            }
        }
        TipType.NOT_IMPLEMENTED -> "".orNA()
    }
    val isContractPayout = order.payoutMethod == PayoutMethod.CONTRACT
    var payoutDisplay = getOrderPayout(context, order, payout, tip)
    /**
     * Treats estimatedDuration as seconds and drops the leftover seconds, so 5459 gives "1:30".
     */
    val estimatedTime = "%d:%02d".format(order.estimatedDuration / 3600,
            (order.estimatedDuration % 3600) / 60)
    val recurrent = order.recurrent
    val recurrentDisplay = order.recurrentDisplay
    /**
     * Reads the filtered points, so before pickup arrival only the pickups and the chosen dropoff
     * need to be checked.
     */
    val isInTerminalStatus = status != OrderStatus.ORDER_ACTIVE ||
            points.all { it.point.checked }

    val packageTypes get() = order.packageTypes.joinToString(", ").orNA()
    val packageCompartment get() = order.packageCompartment
    val oneBarcodeScan get() = order.oneBarcodeScan
    val requireIdScan get() = order.requireIdScan
    val requireSignature get() = order.requireSignature
    /**
     * Aggregates over the displayed points rather than originalPoints.
     */
    val requirePackageScan get() = points.any { it.requirePackageScan }
    val requireMinimumAge get() = points.any { it.requireMinimumAge }
    val requirePhotoProof get() = points.any { it.requirePhotoProof }
    val unattendedDelivery get() = order.unattendedDelivery

    val inStorePickup get() = points.any { it.inStorePickup }
    val expressDelivery get() = order.expressDelivery
    val requirePinCode get() = points.any { it.requirePinCode }

    val hasRequirements get() = requireIdScan || requireSignature || requirePackageScan ||
            unattendedDelivery || inStorePickup || requirePhotoProof || requirePinCode

    val userName = order.userName.orNA()
    val clientName = order.points.last().clientName
    val userProfileUrl = order.userProfileUrl.orEmpty()
    val businessName = order.businessName.orNA()
    /**
     * orFalse maps a null name to false, so only a non-empty name marks a business.
     */
    val isBusiness = (order.businessName?.isNotEmpty().orFalse())

    // geofence
    val geofenceMeters = DistanceUnit.MILES.toMeters(
            if (order.geofenceRadius == 0f) 2.5f else order.geofenceRadius
    )
    /**
     * Unlike geofenceMeters, this keeps the raw value. geofenceMeters replaces only a zero
     * radius with 2.5 miles.
     */
    val geofenceRadius = order.geofenceRadius
    val geofenceEnabled = order.geofenceEnabled

    // distance
    val distanceMeters = DistanceUnit.MILES.toMeters(order.distanceMiles.toFloat())
    val distanceMiles = order.distanceMiles.toFloat()

    // batch
    val batchIndex = order.batchIndex
    val batchId = order.batchId
    val unassignBefore = order.unassignBefore

    // pickups
    val pickupText = order.points.first { it.type == PointType.PICKUP }.let {
        // A package-scan requirement on the first pickup takes precedence over a PIN code.
        when {
            it.requirePackageScan -> context.getString(R.string.batch_pickup_package_scan)
            it.requirePinCode -> context.getString(R.string.batch_pickup_pin_code)
            else -> context.getString(R.string.alert_confirm)
        }
    }

    // tip underwriting
    val includeTip = storage?.get("KEY_FF_TIP_UNDERWRITING") == "1" && order.tip > 0
    val isTipGuaranteed = order.tipOrigin == TipOrigin.UNDERWRITTEN_TIP

}
