/*
 * Turns one BatchDetails into display values for a whole batch by wrapping each order in an
 * OrderViewModel and combining totals, flags and points across them. Values declared with an
 * initializer are computed once at construction, while the get() properties are recomputed on
 * every read from the current orders list, which updateOrder can replace. Point lists build on one
 * another: originalDisplayedPoint merges the pickups into one and lists the dropoffs,
 * displayedPoints narrows that list before the pickup is reached, and displayedMinimalPoints wraps
 * the result.
 */
package com.talrozo.driver.ui.orders.batches

import android.content.Context
import com.talrozo.driver.R
import com.talrozo.driver.api.fixed
import com.talrozo.driver.models.BatchDetails
import com.talrozo.driver.models.OrderPoint
import com.talrozo.driver.models.OrderStatus
import com.talrozo.driver.models.PackagesType
import com.talrozo.driver.models.PointType
import com.talrozo.driver.models.TipOrigin
import com.talrozo.driver.storage.UserDataStorage
import com.talrozo.driver.ui.orders.IndexedOrderViewModel
import com.talrozo.driver.ui.orders.MinimalPointViewModel
import com.talrozo.driver.ui.orders.OrderPointViewModel
import com.talrozo.driver.ui.orders.OrderViewModel
import net.zenvevik.core.util.DistanceUnit
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

/**
 * Copies every field but packageTypes by position, so the argument order must match OrderPoint's
 * constructor.
 */
fun OrderPoint.withPackageTypes(packageTypes: List<String>): OrderPoint =
    OrderPoint(
        type,
        checked,
        address,
        latitude,
        longitude,
        asapDelivery,
        deliveryTime,
        deliveryTimeZone,
        updatedDeliveryTime,
        arrivalTimeRestriction,
        timePrefix,
        timeDisplayed,
        waitTime,
        parkingSpot,
        packageScanEnabled,
        requireSignature,
        requireIdScan,
        requiredMinimumAge,
        requirePhotoProof,
        requirePinCode,
        pinCodeAttempts,
        inStorePickup,
        locationName,
        userNote,
        customerNotes,
        packageTypes,
        arrived,
        delayed,
        canFail,
        clientName,
        hasClientPhone,
        packageCodes
    )

fun BatchDetails.toViewModel(context: Context, storage: UserDataStorage? = null): BatchViewModel =
    BatchViewModel(context, this, storage)

/**
 * The batch needs at least one order whose first point exists, because several initializers call
 * first() on these lists.
 */
class BatchViewModel(private val context: Context, private val batch: BatchDetails, storage: UserDataStorage? = null)
{
    val id = batch.id

    var orders: List<OrderViewModel> = batch.orders.map { OrderViewModel(context, it) }
        private set

    // This is null whenever no storage is passed.
    val dedicatedOption = storage?.get("KEY_GM_OVERSIZE")
    val osn = orders.any { it.osn != null }

    val deliveryAllowed = batch.deliveryAllowed
    val canChangePriority = batch.orders.first().canChangePriority
    val stopCount = orders.sumBy { it.stopCount }
    val pickupAddress = orders.first().points.first().address
    val pickupTime = orders.first().points.first().formattedTime
    val pickupLocation = orders.first().points.first().locationName

    val deliveryPayout = orders.sumByDouble { it.deliveryPayout }

    val payout = orders.sumByDouble { it.payout }
    val driverTip = orders.sumByDouble { it.driverTip }
    // The tip sum goes through fixed("2") and is then parsed back to a Double before it is added
    // into totalPayout.
    val tip = orders.sumByDouble { it.tip }.fixed("2").toDouble()
    val totalPayout = payout + tip
    val isContractPayout = orders.any { it.isContractPayout }
    val payoutDisplay = if (isContractPayout) {
        context.getString(R.string.label_order_payout_contract)
    }
    else {
        // Apply different payout display for groceries
        val groceryOrders = batch.orders.filter {
            it.packageTypes.contains(PackagesType.GROCERIES.toString())
        }
        // The base-rate label is used only when every order lists GROCERIES; for example, 2 such
        // orders pass 2 × 3.5 = 7.0 as the second argument.
        if (groceryOrders.count() == batch.orders.count()) {
            context.getString(
                R.string.label_order_payout_with_base_rate,
                payout,
                orders.count() * 3.5
            )
        }
        else {
            context.getString(
                R.string.label_order_payout,
                payout
            )
        }
    }

    // The summed durations are split with 3600 and 60, so 5400 gives "1:30" and 59 gives "0:00".
    val estimatedTime = orders.sumBy { it.order.estimatedDuration }.let {
        val hours = it / 3600
        val minutes = (it % 3600) / 60

        "%d:%02d".format(hours, minutes)
    }

    val recurrent = orders.any { it.recurrent }
    val recurrentDisplay = orders.mapNotNull { it.recurrentDisplay }.distinct().joinToString(", ")
    // This reads the displayedPoints getter during construction; it is true when no order is
    // active, or when every shown point is checked.
    val isInTerminalStatus = if (orders.any { it.status == OrderStatus.ORDER_ACTIVE }) {
        displayedPoints.all { it.point.checked }
    }
    else {
        true
    }

    val userName = orders.first().userName
    val userProfileUrl = orders.first().userProfileUrl
    val businessName = orders.first().businessName
    val isBusiness = orders.first().businessName.isNotEmpty()

    // The longest order distance is raised by 10%, so 10.0 gives 11.0f, and no orders give 0.0f.
    val distanceMiles = orders.map { it.order.distanceMiles }.maxOrNull().let { maxDistance ->
        ((maxDistance ?: 0.0) * 1.1).toFloat()
    }
    val distanceMeters = DistanceUnit.MILES.toMeters(distanceMiles)

    // This needs the storage flag to equal "1" and at least one tip above zero; null storage makes
    // it false.
    val includeTip = storage?.get("KEY_FF_TIP_UNDERWRITING") == "1" && batch.orders.any {
        it.tip > 0.0
    }

    val isTipGuaranteed = batch.orders.any {
        it.tipOrigin == TipOrigin.UNDERWRITTEN_TIP
    }

    // Each order is flagged as last by matching its orderId with the last order's orderId.
    val indexedOrders: List<IndexedOrderViewModel> get() {
        return orders.mapIndexed { index, order ->
            IndexedOrderViewModel(order, index, order.orderId == orders.last().orderId)
        }
    }

    val pickups get() =
        orders
            .flatMap { it.order.points }
            .filter { it.type == PointType.PICKUP }
            .mapIndexed { index, orderPoint ->
                val order = orders.firstOrNull { order -> order.points.any { it.pointId == orderPoint.address.id } }
                // The index is shifted by the pickup count, so with 2 pickups they are numbered -1
                // and 0.
                OrderPointViewModel(
                    context,
                    orderPoint,
                    index + 1 - orders.flatMap { it.order.points }.filter { it.type == PointType.PICKUP }.count(),
                    orderPoint.type != PointType.PICKUP,
                    referrerId = order?.referrerId,
                    osn = order?.osn,
                    packageCompartment = order?.packageCompartment,
                    expressDelivery = order?.expressDelivery ?: false,
                    dedicatedOption = dedicatedOption
                )
            }

    val dropoffs get() =
        orders
            .flatMap { it.order.points }
            .filter { it.type == PointType.DROPOFF }
            .mapIndexed { index, orderPoint ->
                val order = orders.firstOrNull { order -> order.points.any { it.pointId == orderPoint.address.id } }
                // Unlike pickups, dropoffs are numbered from 1 in the order their orders appear.
                OrderPointViewModel(
                    context,
                    orderPoint,
                    index + 1,
                    orderPoint.type != PointType.PICKUP,
                    referrerId = order?.referrerId,
                    osn = order?.osn,
                    packageCompartment = order?.packageCompartment,
                    expressDelivery = order?.expressDelivery ?: false,
                    dedicatedOption = dedicatedOption
                )
            }

    // This keeps only the first pickup, distinctBy on type, and gives it the distinct package
    // types of all orders.
    val originalDisplayedPoint: List<OrderPointViewModel> get() {
        val points = orders
            .flatMap { it.order.points }

        // A single pickup carrying all package types, followed by every dropoff
        val batchPoints = points.filter { it.type == PointType.PICKUP }.distinctBy { it.type }.map {
            it.withPackageTypes(orders.flatMap { o -> o.order.packageTypes }.distinct())
        } + points.filter {
            it.type == PointType.DROPOFF
        }
        val anyArrivedPickup = batchPoints.any { it.type == PointType.PICKUP && it.arrived }
        val dropoffPoints = batchPoints.filter { it.type == PointType.DROPOFF }

        val displayedPoints = batchPoints.mapIndexed { index, orderPoint ->
            val order = orders.firstOrNull { order -> order.points.any { it.pointId == orderPoint.address.id } }
            // A dropoff counts as grouped only before any pickup has arrived and when there are at
            // least two dropoffs; for 3 dropoffs, each gets dropoffCount 3 and a false fourth
            // argument.
            val multipleDropoffs = orderPoint.type != PointType.PICKUP && !anyArrivedPickup && dropoffPoints.count() > 1
            OrderPointViewModel(
                context,
                orderPoint,
                index + 1 - batchPoints.filter { it.type == PointType.PICKUP }.count(),
                orderPoint.type != PointType.PICKUP && !multipleDropoffs,
                referrerId = order?.referrerId,
                osn = order?.osn,
                packageCompartment = order?.packageCompartment,
                expressDelivery = order?.expressDelivery ?: false,
                dedicatedOption = dedicatedOption,
                dropoffCount = if (multipleDropoffs) {
                    dropoffPoints.count()
                } else {
                    0
                },
                orderId = order?.orderId
            )
        }

        return displayedPoints
    }

    val displayedPoints: List<OrderPointViewModel> get() {
        var originalDisplayedPoints = originalDisplayedPoint

        // Before pickup arrival, only the dropoff with the nearest delivery time is shown
        if (!originalDisplayedPoint.any { it.type == PointType.PICKUP && it.arrived }) {
            val now = ZonedDateTime.now()
            // A past delivery time gives a negative Duration, so the earliest delivery time wins,
            // even one already overdue; the first() fallback needs at least one dropoff.
            val dropoffToDeliver = originalDisplayedPoint.filter { it.type == PointType.DROPOFF }.minByOrNull {
                Duration.between(now, it.deliveryTime.atZone(it.point.deliveryTimeZone))
            } ?: originalDisplayedPoint.filter { it.type == PointType.DROPOFF }.first()

            // Only the pickup and the chosen dropoff survive, matched by pointId.
            originalDisplayedPoints = originalDisplayedPoint.filter {
                it.type == PointType.PICKUP || it.pointId == dropoffToDeliver.pointId
            }
        }
        return originalDisplayedPoints
    }

    val displayedMinimalPoints: List<MinimalPointViewModel> get() {
        val points = displayedPoints

        return points.map { point ->
            val order = orders.firstOrNull { order -> order.points.any { point.pointId == it.pointId } }

            // Points whose order is not found get an empty orderId, and the divider is left out
            // only for the point whose pointId matches the last one.
            MinimalPointViewModel(
                point = point,
                orderId = order?.orderId ?: "",
                divider = point.pointId != displayedPoints.last().pointId,
                removed = order?.status == OrderStatus.ORDER_CANCELED
            )
        }
    }

    // Both wait-time values come from the first point of the first order, which is read again on
    // every access.
    val hasPickupWaitTime get() = orders.first().points.first().hasStoreWaitTime
    val pickupWaitTimeElapsed get() = orders.first().points.first().storeWaitTimeElapsed

    val packageTypes get() = orders.flatMap { it.order.packageTypes }.distinct().joinToString(", ")
    val requireIdScan get() = orders.any { it.requireIdScan }
    val requireSignature get() = orders.any { it.requireSignature }
    // Package scan and minimum age use only the displayed points, whereas the other requirements
    // use all orders.
    val requirePackageScan get() = displayedPoints.any { it.requirePackageScan }
    val requireMinimumAge get() = displayedPoints.any { it.requireMinimumAge }
    val unattendedDelivery get() = orders.any { it.unattendedDelivery }
    val requirePhotoProof get() = orders.any { it.requirePhotoProof }
    val requirePinCode get() = orders.any { it.requirePinCode }

    val hasRequirements get() = requireIdScan || requireSignature || requirePackageScan || unattendedDelivery || requirePhotoProof || requirePinCode

    // The order is replaced by matching orderId, and an unknown id leaves the list unchanged;
    // values computed at construction, such as payout, are not recalculated.
    fun updateOrder(order: OrderViewModel) {
        orders = orders.map { if (it.orderId == order.orderId) order else it }
    }
}
