/*
 * Wraps order-related server requests as RxJava Single and Completable values for the driver app,
 * and turns the JSON replies into order models. Each public method puts a suspend request or
 * loader inside rxSingle or rxCompletable. Nothing is sent until the caller subscribes, and an
 * exception thrown inside reaches the subscriber as an error. The internal parse functions read
 * Klaxon JsonObject trees through shared helper extensions. parseOrderDetails and parseAddress
 * both use validateHideValue, which blanks or nulls the address, client name, referrer id and osn
 * depending on which points have arrived_sent set. Two of the reason lookups check
 * orderCacheApi.isOnline first and return an empty list when offline.
 */
package com.talrozo.driver.api

import com.beust.klaxon.JsonArray
import com.beust.klaxon.JsonObject
import com.talrozo.driver.models.Address
import com.talrozo.driver.models.BaseOrderItem
import com.talrozo.driver.models.BatchReceipt
import com.talrozo.driver.models.CustomerTip
import com.talrozo.driver.models.CustomerVerificationInput
import com.talrozo.driver.models.DedicatedOrders
import com.talrozo.driver.models.DelayReason
import com.talrozo.driver.models.FailReason
import com.talrozo.driver.models.IdScanResult
import com.talrozo.driver.models.MultiPointType
import com.talrozo.driver.models.OrderDetails
import com.talrozo.driver.models.OrderHistoryItem
import com.talrozo.driver.models.OrderInfo
import com.talrozo.driver.models.OrderPoint
import com.talrozo.driver.models.OrderReceipt
import com.talrozo.driver.models.OrderStatus
import com.talrozo.driver.models.OrderType
import com.talrozo.driver.models.PackageCode
import com.talrozo.driver.models.ParkingSpot
import com.talrozo.driver.models.ParkingSpotType
import com.talrozo.driver.models.PayoutMethod
import com.talrozo.driver.models.PinValidationResponse
import com.talrozo.driver.models.PodInput
import com.talrozo.driver.models.PointType
import com.talrozo.driver.models.ResponsePod
import com.talrozo.driver.models.StoreWaitCancelReason
import com.talrozo.driver.models.TipHistory
import com.talrozo.driver.models.TipOrigin
import com.talrozo.driver.models.TipType
import com.talrozo.driver.storage.UserDataStorage
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import net.zenvevik.core.util.orFalse
import net.zenvevik.core.util.orTrue
import net.zenvevik.core.util.orZero
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * The constructor properties are internal rather than private, so the call objects built with
 * this, such as OrderDetailsCall, can use the client, cache and storage from within the same
 * module.
 */
class OrdersApi(
    internal val client: ApiClient,
    internal val apolloClient: ApolloClient,
    internal val orderCacheApi: OrderCacheApi,
    internal val userDataStorage: UserDataStorage
) {
    /**
     * rxSingle is cold: the suspend block runs once per subscription, so subscribing twice loads
     * the list twice.
     */
    fun getAvailableOrders(): Single<List<BaseOrderItem>> {
        return rxSingle { loadAvailableOrders() }
    }

    fun getActiveOrders(): Single<List<BaseOrderItem>> {
        return rxSingle { loadActiveOrders() }
    }

    fun getDedicatedOrders(): Single<DedicatedOrders> {
        return rxSingle { loadDedicatedOrders() }
    }

    /**
     * The phone is fetched on demand per order and point instead of being parsed into OrderPoint,
     * which only carries the hasClientPhone flag.
     */
    fun getClientPhone(orderId: String, pointId: String): Single<String> {
        return rxSingle { loadClientPhone(orderId, pointId) }
    }

    /**
     * Only orderId and batchId reach the loader. The default empty batchId is passed through as it
     * is.
     */
    fun getOrderDetails(
        orderId: String,
        batchId: String = "",
        lastPoint: Boolean = false,
        isLoad: Boolean = false
    ): Single<OrderDetails> {
        return rxSingle { loadOrderDetails(orderId, batchId) }
    }

    /**
     * These private loaders each build a fresh call object around this and suspend until it
     * returns. The public getters are the only ones that run them.
     */
    private suspend fun loadDedicatedOrders() = DedicatedOrdersCall(this).call()

    private suspend fun loadOrderDetails(orderId: String, batchId: String) = OrderDetailsCall(this, orderId, batchId).call()

    private suspend fun loadOrderReceipt(orderId: String) = OrderReceiptCall(this, orderId).call()

    private suspend fun loadOrderHistory(pageNumber: Int) = OrderHistoryCall(this, pageNumber).call()

    fun getOrderReceipt(orderId: String): Single<OrderReceipt> {
        return rxSingle { loadOrderReceipt(orderId) }
    }

    /**
     * Reads the receipt from the "content" object. A missing order_id, status or type throws,
     * while the money fields may be null. Note that the tip adjustments key is spelled
     * "tip_Adjustment" with a capital A.
     */
    internal fun parseOrderReceipt(json: JsonObject): OrderReceipt {
        val receipt = json.objNotNull("content")
        return OrderReceipt(
            id = receipt.stringNotNull("order_id"),
            status = receipt.stringNotNull("status"),
            type = receipt.stringNotNull("type"),
            basePay = receipt.string("base_pay"),
            receiptDate = receipt.localDateTimeZoneLocal("receipt_date"),
            customerTip = receipt.string("customer_tip"),
            marketAdjustment = receipt.string("market_adjustment"),
            bonus = receipt.string("bonus"),
            totalPayout = receipt.string("total_payout"),
            tipAdjustment = receipt.array<Any>("tip_Adjustment"),
            totalDistance = receipt.string("total_distance")
        )
    }

    fun getBatchReceipt(orderId: String): Single<BatchReceipt> {
        return rxSingle { loadBatchReceipt(orderId) }
    }

    /**
     * Follows the same layout as parseOrderReceipt but keys on batch_id. total_orders may arrive
     * as a string or an int and becomes a Double, with 0.0 when absent. customer_tips is passed
     * through getCustomerTips because its JSON shape varies.
     */
    internal fun parseBatchReceipt(json: JsonObject): BatchReceipt {
        val receipt = json.objNotNull("content")
        return BatchReceipt(
            id = receipt.stringNotNull("batch_id"),
            status = receipt.stringNotNull("status"),
            type = receipt.stringNotNull("type"),
            basePay = receipt.string("base_pay"),
            totalOrders = receipt.stringOrIntToDoubleOrZero("total_orders"),
            receiptDate = receipt.localDateTimeZoneLocal("receipt_date"),
            totalDistance = receipt.string("total_distance"),
            customerTip = receipt.get("customer_tips").getCustomerTips(),
            marketAdjustment = receipt.string("market_adjustment"),
            bonus = receipt.string("bonus"),
            totalPayout = receipt.string("total_payout"),
            tipAdjustment = receipt.array<Any>("tip_Adjustment")
        )
    }

    /**
     * The result is typed Any because customer_tips can be absent, a plain string, or an array.
     * Null becomes an empty string and a string is returned unchanged. Any other value is cast to
     * an array of objects and mapped to CustomerTip, so a number or a single object there throws
     * ClassCastException.
     */
    private fun Any?.getCustomerTips(): Any {
        return when (this) {
            null -> ""
            is String -> this
            else -> (this as JsonArray<JsonObject>).map { tip ->
                CustomerTip(
                    orderId = tip.string("order_id"),
                    tipValue = tip.string("tip_value"),
                    tipAdjustment = tip.string("tip_adjustment"),
                    adjustmentDate = tip.string("adjustment_date")
                )
            }
        }
    }

    /**
     * Builds OrderDetails from the "orders" object. Every stringNotNull, intNotNull, boolNotNull,
     * objNotNull and arrayNotNull key is required, and each enum valueOf throws
     * IllegalArgumentException for an unknown upper-cased value. The points array is read first
     * because the hide checks for referrer_id, osn, client_name and address all need the whole
     * list.
     */
    internal fun parseOrderDetails(json: JsonObject): OrderDetails {
        val order = json.objNotNull("orders")
        val points = order.arrayNotNull<JsonObject>("points")

        return OrderDetails(
            id = order.stringNotNull("order_id"),
            internalId = order.intNotNull("internal_id"),
            referrerId = order.string("referrer_id").takeUnless { points.validateHideValue("referrer_id") },
            clientId = order.int("client_id"),
            type = OrderType.valueOf(order.stringNotNull("order_type").uppercase()),
            osn = order.string("osn").takeUnless { points.validateHideValue("osn") },
            multiPointType = with(order.int("no_pickups") to order.int("no_dropoffs")) {
                // Null counts count as zero, so the larger side decides. For example, 2 pickups
                // and 1 dropoff gives MULTI_PICKUP, 1 and 3 gives MULTI_DROPOFF, and equal counts,
                // including both missing, give MIXED.
                when {
                    first.orZero() > second.orZero() -> MultiPointType.MULTI_PICKUP
                    first.orZero() < second.orZero() -> MultiPointType.MULTI_DROPOFF
                    else -> MultiPointType.MIXED
                }
            },
            status = OrderStatus.valueOf(order.stringNotNull("order_status").uppercase()),
            statusMessage = order.stringNotNull("short_status"),
            paymentStatus = order.stringNotNull("payment_status"),
            appReview = order.stringToBool("app_review"),
            isBatched = json.stringToBool("is_batched"),
            deliveryAllowed = order.boolean("delivery_allowed").orTrue(),
            canChangePriority = order.boolean("allow_order_priority_change").orFalse(),
            recurrent = order.stringToBool("is_recurrent"),
            recurrentDisplay = order.string("recurrent_display"),
            stopCount = order.stringToInt("no_stops"),
            distanceMiles = order.stringToDouble("miles_distance"),
            geofenceEnabled = order.boolNotNull("geofence_enabled"),
            geofenceRadius = order.stringOrIntToFloat("geofence_radius"),
            estimatedDuration = order.stringToInt("duration"),
            payout = order.stringToDouble("driver_revenue"),
            payoutMethod = when (order.string("payment_method")) {
                "normal" -> PayoutMethod.NORMAL
                "contract" -> PayoutMethod.CONTRACT
                else -> PayoutMethod.NORMAL
            },
            deliveryPayout = order.string("delivery_payout")?.toDoubleOrNull() ?: 0.0,
            driverTip = order.string("driver_tip")?.toDoubleOrNull() ?: 0.0,
            tipType = when (order.string("tip_type")) {
                "post-delivery" -> TipType.POST_DELIVERY
                "pre-delivery" -> TipType.PRE_DELIVERY
                else -> TipType.NOT_IMPLEMENTED
            },
            tip = order.stringOrIntToDoubleOrZero("tip"),
            tipOrigin = when (order.int("tip_origin").orZero()) {
                // The server integer is matched against enum ordinals, so this mapping depends on
                // the declaration order of TipOrigin. Reordering that enum silently changes which
                // tip origin a number means. Any unmatched number, or a missing value read as 0
                // when 0 matches neither, falls to NO_TIP.
                TipOrigin.PRE_TIP.ordinal -> TipOrigin.PRE_TIP
                TipOrigin.UNDERWRITTEN_TIP.ordinal -> TipOrigin.UNDERWRITTEN_TIP
                else -> TipOrigin.NO_TIP
            },
            tipHistory = order.array<JsonObject>("tip_history")?.map {
                // adjustment is required for every history entry. created_at is reformatted into a
                // display string with a three-letter month, day, and a 12-hour time with AM/PM
                // marker. A missing tip_history gives an empty list rather than null.
                TipHistory(
                    adjustment = it.stringNotNull("adjustment"),
                    createdAt = it.localDateTime("created_at")
                        .format(DateTimeFormatter.ofPattern("MMM dd, hh:mm a"))
                )
            }.orEmpty(),
            packageTypes = order.stringNotNull("package_types").split(','),
            packageCompartment = order.string("compartment"),
            oneBarcodeScan = order.boolean("one_barcode_scan_required").orFalse(),
            cancelable = order.stringToBool("can_cancel"),
            requireSignature = order.intToBool("require_signature"),
            requireIdScan = order.intToBool("require_id_verification"),
            unattendedDelivery = order.int("unattended_delivery")?.toBoolean().orFalse(),
            userName = order.string("home_user_name"),
            userProfileUrl = order.string("home_user_profile_url"),
            businessName = order.string("business_name"),
            expressDelivery = order.boolean("express_delivery").orFalse(),
            isLastPoint = order.intToBool("is_last_point"),
            points = points.map { point ->
                val timeDisplay = point.objNotNull("time_display")
                // parking_slot is optional, and when it is absent parkingSpot stays null.
                val parkingSpot = point.obj("parking_slot")
                // Each point is parsed independently but receives the full points array, because
                // hiding its address or client name may depend on whether a different point has
                // arrived. real_gps_lat and real_gps_long are optional, but a present non-numeric
                // value throws NumberFormatException.
                OrderPoint(
                    type = PointType.valueOf(point.stringNotNull("type").uppercase()),
                    checked = point.intToBool("checked"),
                    address = point.parseAddress(points),
                    latitude = point.string("real_gps_lat")?.toDouble(),
                    longitude = point.string("real_gps_long")?.toDouble(),
                    asapDelivery = point.int("is_asap")?.toBoolean().orFalse(),
                    deliveryTime = point.localDateTime("delivery_date"),
                    deliveryTimeZone = point.zoneId("timezone"),
                    updatedDeliveryTime = point.obj("updated_arrival_time")?.localDateTime("time"),
                    arrivalTimeRestriction = point.int("arrival_time_restriction"),
                    timePrefix = timeDisplay.string("prefix_label"),
                    timeDisplayed = timeDisplay.boolNotNull("time_display"),
                    waitTime = point.dateTime("wait_end_time"),
                    parkingSpot = parkingSpot?.let {
                        // input_mode is required even though only two values are matched. Any
                        // other string, including an unknown mode, maps to MIXED_NUMBER_LETTER.
                        val inputMode = it.stringNotNull("input_mode")
                        ParkingSpot(
                            source = it.stringNotNull("source"),
                            type = when (inputMode) {
                                "single" -> ParkingSpotType.SINGLE
                                "mixed_letter_number" -> ParkingSpotType.MIXED_LETTER_NUMBER
                                else -> ParkingSpotType.MIXED_NUMBER_LETTER
                            },
                            maxSpots = it.stringToInt("max_slots")
                        )
                    },
                    packageScanEnabled = point.intToBool("scan_required"),
                    requireSignature = point.intToBool("require_signature"),
                    requireIdScan = point.intToBool("require_id_verification"),
                    requiredMinimumAge = point.string("required_minimum_age")?.toIntOrNull(),
                    requirePhotoProof = point.boolean("require_photo_proof").orFalse(),
                    requirePinCode = point.boolean("pin_code_verification").orFalse(),
                    pinCodeAttempts = point.int("pin_code_attempts").orZero(),
                    inStorePickup = point.boolean("in_store_pickup").orFalse(),
                    locationName = point.string("business_name").let {
                        // Falls back to residence_name when business_name is null or empty, so a
                        // point with neither gets null.
                        if (it.isNullOrEmpty()) point.string("residence_name") else it
                    },
                    userNote = point.string("notes"),
                    customerNotes = point.string("customer_notes"),
                    packageTypes = point.stringNotNull("package_type").split(','),
                    arrived = point.boolNotNull("arrived_sent"),
                    delayed = point.boolNotNull("already_delayed"),
                    canFail = point.intToBool("can_fail"),
                    clientName = point.string("client_name").takeUnless {
                        // Passes this point, so the hidden lists and arrived_sent come from the
                        // point itself instead of the first pickup.
                        points.validateHideValue("client_name", point)
                    },
                    hasClientPhone = point.boolean("has_client_phone").orFalse(),
                    packageCodes = point.arrayNotNull<JsonObject>("package_scan_list").map {
                        // Both scan_code and scan_status_id are required for every entry in
                        // package_scan_list, and an empty list is allowed.
                        val scanCode = it.stringNotNull("scan_code")
                        val scanStatusId = it.stringNotNull("scan_status_id")
                        PackageCode(scanCode, scanStatusId)
                    }
                )
            },
            batchIndex = order.string("sequence_number")?.toInt(),
            batchId = order.string("internal_batch_id"),
            unassignBefore = order.int("notify_unassign_before")
        )
    }

    /**
     * Returns arrived_sent of the first point whose type equals the given type. first throws
     * NoSuchElementException when the array has no point of that type.
     */
    private fun JsonArray<JsonObject>.getPointArrived(type: PointType): Boolean = first {
        it.stringNotNull("type").uppercase().let(PointType::valueOf) == type
    }.boolNotNull("arrived_sent")

    // A field listed as hidden stays hidden until the driver has arrived at the point it is tied to
    private fun JsonArray<JsonObject>.validateHideValue(key: String, currentPoint: JsonObject? = null): Boolean {
        // Without a current point, the order-level keys such as referrer_id and osn are judged
        // from the first PICKUP point. The !! throws if the order has no pickup point at all.
        val point = currentPoint ?: firstOrNull {
            it.stringNotNull("type").uppercase().let(PointType::valueOf) == PointType.PICKUP
        }!!

        val pointType = point.stringNotNull("type").uppercase().let(PointType::valueOf)
        val hiddenBeforePickup = point.array<String>("hidden_before_pickup").orEmpty()
        val hiddenBeforeDropoff = point.array<String>("hidden_before_dropoff").orEmpty()
        val arrivedSent = point.boolNotNull("arrived_sent")

        // hidden_before_pickup is checked first, so a key listed in both arrays is treated as tied
        // to the pickup.
        val pointToHide = when {
            hiddenBeforePickup.isNotEmpty() && hiddenBeforePickup.contains(key) -> PointType.PICKUP
            hiddenBeforeDropoff.isNotEmpty() && hiddenBeforeDropoff.contains(key) -> PointType.DROPOFF
            else -> null
        }

        // If the point owning the lists is itself of the tied type, its own arrival decides.
        // Otherwise the first point of the tied type decides. For example, a dropoff listing
        // "client_name" under hidden_before_pickup stays hidden until the first pickup has
        // arrived_sent true. A key listed in neither array is never hidden.
        return pointToHide?.run {
            if (pointType == pointToHide) !arrivedSent else !this@validateHideValue.getPointArrived(pointToHide)
        }.orFalse()
    }

    fun getOrderHistory(pageNumber: Int): Single<List<OrderHistoryItem>> {
        return rxSingle { loadOrderHistory(pageNumber) }
    }

    /**
     * Single<Unit> rather than Completable, so callers get a success value they can chain with map
     * or flatMap.
     */
    fun acceptOrder(orderId: String, coords: String): Single<Unit> {
        return rxSingle { acceptOrderRequest(orderId, coords) }
    }

    fun sendOrderReceipt(orderId: String, email: String): Single<Unit> {
        return rxSingle { sendOrderReceiptRequest(orderId, email) }
    }

    /**
     * Forwards every argument by name to markPointArrivedRequest. The named form keeps the pairs
     * correct even though the argument order differs from the parameter list, for example
     * distanceToPoint and localGeofencingPerformed.
     */
    fun markPointArrived(
        orderId: String,
        pointId: String,
        lat: Double,
        lng: Double,
        accuracy: Float,
        parkingSpot: String?,
        distanceToPoint: Float,
        localGeofencingPerformed: Int,
        isOutsideRange: Boolean,
        pointCoords: String
    ): Completable {
        return rxCompletable {
            markPointArrivedRequest(
                orderId = orderId,
                pointId = pointId,
                lat = lat,
                lng = lng,
                accuracy = accuracy,
                parkingSpot = parkingSpot,
                localGeofencingPerformed = localGeofencingPerformed,
                distanceToPoint = distanceToPoint,
                pointCoords = pointCoords,
                isOutsideRange = isOutsideRange
            )
        }
    }

    /**
     * Proof-of-delivery inputs such as the signature, proof photo, note, ID scan and verification
     * method are all nullable, so a caller sends only those the point requires. podAssetsId can be
     * passed instead of inline images when assets were uploaded earlier through sendImages.
     */
    fun markPointChecked(
        orderId: String,
        pointId: String,
        recipientName: String?,
        idScanResult: IdScanResult?,
        encodedSignatureImage: String?,
        encodedProofPhoto: String?,
        photoProofNote: String?,
        customerVerificationMethod: CustomerVerificationInput?,
        ignorePackages: Boolean,
        lat: Double,
        lng: Double,
        podAssetsId: Int?
    ): Completable {
        return rxCompletable {
            markPointCheckedRequest(
                orderId = orderId,
                pointId = pointId,
                lat = lat,
                lng = lng,
                recipientName = recipientName,
                ignorePackages = ignorePackages,
                encodedSignatureImage = encodedSignatureImage,
                encodedProofPhoto = encodedProofPhoto,
                photoProofNote = photoProofNote,
                customerVerificationMethod = customerVerificationMethod,
                idScanResult = idScanResult,
                podAssetsId = podAssetsId
            )
        }
    }

    /**
     * Takes exactly the same arguments as markPointChecked but completes through
     * markOrderDeliveredRequest, so the caller chooses which request to send.
     */
    fun markOrderDelivered(
        orderId: String,
        pointId: String,
        recipientName: String?,
        idScanResult: IdScanResult?,
        encodedSignatureImage: String?,
        encodedProofPhoto: String?,
        photoProofNote: String?,
        customerVerificationMethod: CustomerVerificationInput?,
        ignorePackages: Boolean,
        lat: Double,
        lng: Double,
        podAssetsId: Int?
    ): Completable {
        return rxCompletable {
            markOrderDeliveredRequest(
                orderId = orderId,
                pointId = pointId,
                lat = lat,
                lng = lng,
                recipientName = recipientName,
                ignorePackages = ignorePackages,
                encodedSignatureImage = encodedSignatureImage,
                encodedProofPhoto = encodedProofPhoto,
                photoProofNote = photoProofNote,
                customerVerificationMethod = customerVerificationMethod,
                idScanResult = idScanResult,
                podAssetsId = podAssetsId
            )
        }
    }

    /**
     * codes and packagesNumber are forwarded as given. state and compartment are plain strings,
     * and their allowed values are left to the request.
     */
    fun submitPackageScanData(
        orderId: String,
        pointId: String,
        codes: List<String>,
        state: String,
        lat: Double,
        lng: Double,
        packagesNumber: String,
        compartment: String
    ): Completable {
        return rxCompletable {
            submitPackageScanDataRequest(
                orderId = orderId,
                pointId = pointId,
                lat = lat,
                lng = lng,
                state = state,
                codes = codes,
                packagesNumber = packagesNumber,
                compartment = compartment
            )
        }
    }

    /**
     * Unlike most methods here, reportDelay takes no orderId: the delay is keyed by pointId and
     * reasonId only.
     */
    fun reportDelay(pointId: String, reasonId: String, delayTime: Int, lat: Double, lng: Double): Completable {
        return rxCompletable {
            reportDelayRequest(
                pointId = pointId,
                reasonId = reasonId,
                delayTime = delayTime,
                lat = lat,
                lng = lng
            )
        }
    }

    /**
     * encodedPhoto is optional. Whether a photo is expected can be read from
     * FailReason.uploadPicture, returned by getFailedReasons.
     */
    fun reportPointFailed(
        orderId: String,
        pointId: String,
        lat: Double,
        lng: Double,
        reasonId: String,
        encodedPhoto: String?
    ): Completable {
        return rxCompletable {
            reportPointFailedRequest(
                orderId = orderId,
                pointId = pointId,
                lat = lat,
                lng = lng,
                reasonId = reasonId,
                encodedPhoto = encodedPhoto
            )
        }
    }

    /**
     * Same inputs as reportPointFailed but sent through reportDeliveryFailedRequest.
     */
    fun reportDeliveryFailed(
        orderId: String,
        pointId: String,
        lat: Double,
        lng: Double,
        reasonId: String,
        encodedPhoto: String?
    ): Completable {
        return rxCompletable {
            reportDeliveryFailedRequest(
                orderId = orderId,
                pointId = pointId,
                lat = lat,
                lng = lng,
                reasonId = reasonId,
                encodedPhoto = encodedPhoto
            )
        }
    }

    /**
     * reasonId may be null when no cancel reason was chosen. cancelAllRecurrences is forwarded for
     * recurrent orders.
     */
    fun cancelOrder(orderId: String, cancelAllRecurrences: Boolean, reasonId: Int?): Completable {
        return rxCompletable { cancelOrderRequest(orderId, cancelAllRecurrences, reasonId) }
    }

    /**
     * This lookup has no online check, so offline it fails through the client rather than
     * returning an empty list.
     */
    fun getDelayReasons(orderId: String, pointType: PointType, arrived: Boolean): Single<List<DelayReason>> {
        return rxSingle {
            // The point type segment is the lower-cased toString of pointType, prefixed with "at_"
            // once the driver has arrived. So a point printing as DROPOFF with arrived true is
            // sent as "at_dropoff", and as "dropoff" before arrival.
            val endpoint = "multipleorders/get_delay_reasons?order_id=${orderId}&point_type=${if (arrived) "at_" else ""}${pointType.toString().lowercase()}"
            client.call(endpoint, response = { json ->
                json.arrayNotNull<JsonObject>("reasons").map {
                    DelayReason(it.stringNotNull("id"), it.stringNotNull("reason"))
                }
            })
        }
    }

    fun getFailedReasons(orderId: String, pointType: PointType, arrived: Boolean): Single<List<FailReason>> {
        return rxSingle {
            // Offline, an empty list is returned without any request, so an empty result can mean
            // either no reasons or no connection.
            if (orderCacheApi.isOnline()) {
                val endpoint = "multipleorders/get_failed_attempt_reasons?order_id=${orderId}&point_type=${if (arrived) "at_" else ""}${pointType.toString().lowercase()}"
                client.call(endpoint, response = { json ->
                    json.arrayNotNull<JsonObject>("reasons").map {
                        // slug defaults to an empty string and upload_picture defaults to 0 when
                        // absent, while id and reason are required.
                        FailReason(it.stringNotNull("id"), it.stringNotNull("reason"), it.stringOrEmpty("slug"), it.int("upload_picture").orZero())
                    }
                })
            }
            else emptyList()
        }
    }

    fun getStoreWaitCancelReasons(): Single<List<StoreWaitCancelReason>> {
        return rxSingle {
            // Same offline rule as getFailedReasons: an empty list is returned without a request.
            if (orderCacheApi.isOnline()) {
                client.call(
                    endpoint = "user/reasons",
                    params = { },
                    response = { json ->
                        json.arrayNotNull<JsonObject>("reasons").map {
                            // The numeric id is turned into a string, and every reason gets the
                            // fixed category "store_wait".
                            StoreWaitCancelReason(it.intNotNull("id").toString(), "store_wait", it.stringNotNull("reason"))
                        }
                    }
                )
            }
            else emptyList()
        }
    }

    fun sendReturnAcknowledgement(orderId: String): Single<Unit> {
        return rxSingle { sendReturnAcknowledgementRequest(orderId) }
    }

    /**
     * pin may be null and is forwarded as it is. The outcome is read from PinValidationResponse
     * rather than signalled by an error.
     */
    fun checkPinCode(driverId: String, orderId: String, pointId: String, pin: String?): Single<PinValidationResponse> {
        return rxSingle { checkPinCodeRequest(driverId, orderId, pointId, pin) }
    }

    /**
     * The arguments are forwarded in the opposite order, beforePickup first, so keep that order if
     * either signature changes.
     */
    fun confirmHeadingToPickup(orderId: String, beforePickup: Boolean): Completable {
        return rxCompletable { confirmHeadingToPickupRequest(beforePickup, orderId) }
    }

    fun unAssignOrder(orderId: String): Completable {
        return rxCompletable { unAssignOrderRequest(orderId) }
    }

    fun requestOrderDelivery(orderId: String, isBatched: Boolean): Single<Unit> {
        return rxSingle { requestOrderDeliveryRequest(orderId, isBatched) }
    }

    /**
     * orderId comes last here but first in orderIdScanIssueRequest. The other nine strings keep
     * their order.
     */
    fun orderIDScanIssue(
        email: String, token: String, reason: String, coords: String,
        documentType: String, birthDate: String, expirationDate: String, selectedIDType: String,
        documentCaptureMode: String, orderId : String): Single<Unit> {
        return rxSingle { orderIdScanIssueRequest(orderId, email, token, reason, coords,
            documentType, birthDate, expirationDate, selectedIDType, documentCaptureMode) }
    }

    /**
     * Parses one order summary from a flat JSON object. Unlike parseOrderDetails, its addresses
     * are never hidden because parseAddress gets no points array.
     */
    internal fun parseOrderInfo(json: JsonObject): OrderInfo {
        return OrderInfo(
            id = json.stringNotNull("order_id"),
            type = OrderType.valueOf(json.stringNotNull("order_type").uppercase()),
            multiPointType = with(json.int("multi_pickup") to json.int("multi_dropoff")) {
                // Unlike parseOrderDetails, this compares flag pairs exactly: (1, 0) gives
                // MULTI_PICKUP, (0, 1) gives MULTI_DROPOFF, and every other pair, such as (1, 1)
                // or a null flag, gives MIXED.
                when {
                    this == 1 to 0 -> MultiPointType.MULTI_PICKUP
                    this == 0 to 1 -> MultiPointType.MULTI_DROPOFF
                    else -> MultiPointType.MIXED
                }
            },
            publishDate = json.localDateTime("publish_time"),
            status = OrderStatus.valueOf(json.stringNotNull("order_status").uppercase()),
            statusMessage = json.stringNotNull("short_status"),
            category = json.obj("order_category")?.stringNotNull("name").orEmpty(),
            packageTypes = json.string("package_types").orEmpty().split(','),
            categoryVisible = json.obj("order_category")?.boolNotNull("display").orFalse(),
            businessName = json.string("business_name").orEmpty(),
            businessLogo = json.string("business_logo"),
            locationCode = json.string("location_code"),
            isBatched = json.stringToBool("is_batched"),
            deliveryAllowed = json.boolean("delivery_allowed").orTrue(),
            arrivalTimeRestriction = json.int("arrival_time_restriction"),
            expressDelivery = json.boolean("express_delivery").orFalse(),
            asapPickup = json.intToBool("is_pickup_asap"),
            pickupTime = json.objNotNull("pickup_time").localDateTime("time"),
            pickupTimePrefix = json.objNotNull("pickup_time")
                .objNotNull("time_display")
                .string("prefix_label"),
            pickupTimeDisplayed = json.objNotNull("pickup_time")
                .objNotNull("time_display")
                .boolNotNull("time_display"),
            pickupTimeZone = json.objNotNull("pickup_time").zoneId("timezone"),
            pickupAddress = json.objNotNull("pickup_address").parseAddress(),
            asapDelivery = json.intToBool("is_delivery_asap"),
            deliveryTime = json.objNotNull("delivery_time").localDateTime("time"),
            deliveryTimePrefix = json.objNotNull("delivery_time")
                .objNotNull("time_display")
                .string("prefix_label"),
            deliveryTimeDisplayed = json.objNotNull("delivery_time")
                .objNotNull("time_display")
                .boolNotNull("time_display"),
            deliveryTimeZone = json.objNotNull("delivery_time").zoneId("timezone"),
            deliveryAddress = json.objNotNull("delivery_address").parseAddress(),
            expiry = json.int("bid_timer")
                ?.let { ZonedDateTime.now().plusSeconds(it.toLong()) },
            recurrent = json.stringToBool("is_recurrent"),
            recurrentDisplay = json.string("recurrent_display"),
            stopCount = json.stringToInt("no_stops"),
            distanceMiles = json.stringToDouble("miles_distance"),
            estimatedDuration = json.stringToInt("duration"),
            payout = json.stringToDouble("driver_revenue"),
            payoutMethod = when (json.string("payment_method")) {
                "normal" -> PayoutMethod.NORMAL
                "contract" -> PayoutMethod.CONTRACT
                else -> PayoutMethod.NORMAL
            },
            tip = json.stringOrIntToDoubleOrZero("tip"),
            tipOrigin = when (json.int("tip_origin").orZero()) {
                // Matches server integers against TipOrigin ordinals, the same as in
                // parseOrderDetails.
                TipOrigin.PRE_TIP.ordinal -> TipOrigin.PRE_TIP
                TipOrigin.UNDERWRITTEN_TIP.ordinal -> TipOrigin.UNDERWRITTEN_TIP
                else -> TipOrigin.NO_TIP
            }
        )
    }

    /**
     * Unlike OrderDetails, the money fields stay strings here, and delivery_payout and driver_tip
     * default to "0.00" when absent.
     */
    internal fun parseOrderHistory(json: JsonObject): OrderHistoryItem {
        return OrderHistoryItem(
            orderId = json.stringNotNull("order_id"),
            internalId = json.stringNotNull("internal_id"),
            pickupDate = json.localDateTime("date_pickup"),
            address = json.stringNotNull("address_display"),
            driverRevenue = json.stringNotNull("driver_revenue"),
            deliveryPayout = json.string("delivery_payout") ?: "0.00",
            payoutMethod = when (json.string("payment_method")) {
                "normal" -> PayoutMethod.NORMAL
                "contract" -> PayoutMethod.CONTRACT
                else -> PayoutMethod.NORMAL
            },
            driverTip = json.string("driver_tip") ?: "0.00",
            tipType = when (json.string("tip_type")) {
                "post-delivery" -> TipType.POST_DELIVERY
                "pre-delivery" -> TipType.PRE_DELIVERY
                else -> TipType.NOT_IMPLEMENTED
            },
            tip = json.stringOrIntToDoubleOrZero("tip"),
            tipOrigin = when (json.int("tip_origin").orZero()) {
                // Matches server integers against TipOrigin ordinals, the same as in the other two
                // parsers.
                TipOrigin.PRE_TIP.ordinal -> TipOrigin.PRE_TIP
                TipOrigin.UNDERWRITTEN_TIP.ordinal -> TipOrigin.UNDERWRITTEN_TIP
                else -> TipOrigin.NO_TIP
            },
            orderStatus = OrderStatus.valueOf(json.stringNotNull("order_status").uppercase()),
            paymentStatus = json.stringNotNull("payment_status"),
            appReview = json.stringToBool("app_review"),
            shortStatus = json.stringNotNull("short_status"),
            isBatched = json.stringToBool("is_batched"),
            batchId = json.string("internal_batch_id"),
            routeIds = json.string("route_ids")?.split(",")
        )
    }

    /**
     * address_gps must be "lat,lng". Fewer than two parts throws IndexOutOfBoundsException, and a
     * non-numeric part throws NumberFormatException. The address text becomes an empty string only
     * when a points array is given and validateHideValue reports "address" as hidden for this
     * point.
     */
    private fun JsonObject.parseAddress(points: JsonArray<JsonObject>? = null): Address {
        val coordinates = stringNotNull("address_gps").split(',').map { it.toDouble() }
        return Address(
            id = stringNotNull("address_id"),
            address = if (points != null && points.validateHideValue("address", this)) ""
            else stringNotNull("address"),
            lat = coordinates[0],
            lng = coordinates[1]
        )
    }

    /**
     * Returns the ResponsePod from the upload. Its use by the mark methods goes through their
     * podAssetsId argument.
     */
    fun sendImages(input: PodInput): Single<ResponsePod> = rxSingle { sendImagesRequest(input) }

    /**
     * email and token are passed explicitly to the loader instead of being read from
     * userDataStorage.
     */
    fun getBatchMileage(email: String, token: String, batchId: String): Single<Double> {
        return rxSingle { loadBatchMileage(email, token, batchId) }
    }

    /**
     * Runs synchronously on the calling thread with no Rx wrapper, and hands the Apollo client to
     * the cache API.
     */
    fun activateSaveOfflineOrders() {
        orderCacheApi.activateSaveOfflineOrder(apolloClient)
    }
}
