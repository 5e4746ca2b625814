/*
 * Wraps the order, contact and cache APIs into RxJava streams for the driver screens, and adds
 * coroutine polling loops that push into in-memory subjects. Most driver actions follow one path:
 * they take the first value from the tracking service's location subject, send the action with
 * those coordinates through ordersApi, and then fetch the order details again so the caller gets
 * the updated order. Photos from bitmaps or file paths are compressed to JPEG and Base64 encoded
 * before upload. The polling jobs and BehaviorSubjects near the end are instance state shared by
 * the activate and deactivate methods. Each activate call cancels its own previous job before
 * starting a new one.
 */
package com.talrozo.driver.services

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.util.Base64
import com.talrozo.driver.api.ContactApi
import com.talrozo.driver.api.OrderCacheApi
import com.talrozo.driver.api.OrdersApi
import com.talrozo.driver.models.BaseOrderItem
import com.talrozo.driver.models.BatchDetails
import com.talrozo.driver.models.BatchInfo
import com.talrozo.driver.models.BatchReceipt
import com.talrozo.driver.models.CustomerVerificationInput
import com.talrozo.driver.models.DedicatedOrders
import com.talrozo.driver.models.DelayReason
import com.talrozo.driver.models.FailReason
import com.talrozo.driver.models.IdScanResult
import com.talrozo.driver.models.OrderDetails
import com.talrozo.driver.models.OrderHistoryItem
import com.talrozo.driver.models.OrderInfo
import com.talrozo.driver.models.OrderReceipt
import com.talrozo.driver.models.PinValidationResponse
import com.talrozo.driver.models.PodInput
import com.talrozo.driver.models.PodPhotoInput
import com.talrozo.driver.models.PointType
import com.talrozo.driver.models.ResponsePod
import com.talrozo.driver.models.StoreWaitCancelReason
import com.talrozo.driver.storage.UserDataStorage
import com.talrozo.driver.util.subscribeOnIo
import com.talrozo.driver.util.userInvalidatedInterceptor
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.io.ByteArrayOutputStream
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import net.zenvevik.core.rx.installInterceptor
import net.zenvevik.core.util.orZero

/**
 * Holds the three polling jobs and subjects declared near the end, so every caller of this
 * instance shares the same loops and the same latest values.
 */
@Singleton
class OrdersService(
        private val trackingService: TrackingService,
        private val ordersApi: OrdersApi,
        private val contactApi: ContactApi,
        private val userDataStorage: UserDataStorage,
        private val orderCacheApi: OrderCacheApi
) {
    /**
     * Forwards straight to ordersApi without subscribeOnIo or the interceptor, so the thread the
     * request runs on is whatever the API's Single uses.
     */
    fun getDelayReasons(orderId: String, pointType: PointType, arrived: Boolean): Single<List<DelayReason>> {
        return ordersApi.getDelayReasons(orderId, pointType, arrived)
    }

    fun getFailReasons(orderId: String, pointType: PointType, arrived: Boolean): Single<List<FailReason>> {
        return ordersApi.getFailedReasons(orderId, pointType, arrived)
    }

    fun getStoreWaitCancelReasons(): Single<List<StoreWaitCancelReason>> {
        return ordersApi.getStoreWaitCancelReasons()
    }

    /**
     * The fetched list is flattened into separate items, so an empty list completes the Observable
     * without emitting anything.
     */
    fun getAvailableOrders(): Observable<BaseOrderItem> = ordersApi.getAvailableOrders()
            .subscribeOnIo()
            // override user invalidated behaviour
            .installInterceptor(userInvalidatedInterceptor, "user_invalidated")
            // Split Single<List> emission in multiple Observable.onNext calls
            .flatMapObservable { Observable.fromIterable(it) }

    /**
     * The side effects run in doOnSuccess, before flattening, so they happen once per fetch with
     * the whole list, even when that list is empty.
     */
    fun getActiveOrders(): Observable<BaseOrderItem> = ordersApi.getActiveOrders()
            .subscribeOnIo()
            // override user invalidated behaviour
            .installInterceptor(userInvalidatedInterceptor, "user_invalidated")
            .doOnSuccess {
                // Example: a list [OrderInfo A, BatchInfo B holding orders C and D] gives orders
                // [A], batches [B], batchOrders [C, D], and tracking is set up for [A, C, D].
                val orders = it.filterIsInstance<OrderInfo>()
                val batches = it.filterIsInstance<BatchInfo>()
                val batchOrders = ArrayList<OrderInfo>().apply { batches.forEach { b -> addAll(b.orders) } }
                trackingService.setupTrackingForOrders(listOf(orders, batchOrders).flatten())
                // Receives the full mixed list of orders and batches, not only the OrderInfo
                // items.
                orderCacheApi.removeChatIds(it);
            }
            // Split Single<List> emission in multiple Observable.onNext calls
            .flatMapObservable { Observable.fromIterable(it) }

    fun getDedicatedOrders(): Single<DedicatedOrders> = ordersApi.getDedicatedOrders()
            .subscribeOnIo()
            // override user invalidated behaviour
            .installInterceptor(userInvalidatedInterceptor, "user_invalidated")


    /**
     * The batchId defaults to an empty string and is always passed on by name, so a standalone
     * order and an order inside a batch use the same endpoint.
     */
    fun getOrder(orderId: String, batchId: String = ""): Single<OrderDetails> = ordersApi
            .getOrderDetails(orderId, batchId = batchId)
            .subscribeOnIo()
            // override user invalidated behaviour
            .installInterceptor(userInvalidatedInterceptor, "user_invalidated")

    fun getOrderReceipt(orderId: String): Single<OrderReceipt> = ordersApi
            .getOrderReceipt(orderId)
            .subscribeOnIo()
            // override user invalidated behaviour
            .installInterceptor(userInvalidatedInterceptor, "user_invalidated")

    /**
     * Starts one getOrder per id and merges them, so the requests can finish in any order. The
     * list is then sorted by batchIndex. For example, ids x and y with batchIndex 2 and 1 that
     * arrive as x then y come out as [y, x]. If orderIds is empty, the result is a BatchDetails
     * with an empty list, and if any single request fails, the whole Single fails.
     */
    fun getBatch(batchId: String, batchDeliverable: Boolean, orderIds: List<String>): Single<BatchDetails> {
        var ordersFlow = Flowable.empty<OrderDetails>()
        orderIds.forEach { ordersFlow = ordersFlow.mergeWith(getOrder(it, batchId)) }

        return ordersFlow.toList()
                .map { orderList ->
                    orderList.sortedBy { it.batchIndex }
                }
                .map { BatchDetails(batchId, batchDeliverable, it) }
    }

    fun getBatchReceipt(orderId: String): Single<BatchReceipt> = ordersApi
            .getBatchReceipt(orderId)
            .subscribeOnIo()
            // override user invalidated behaviour
            .installInterceptor(userInvalidatedInterceptor, "user_invalidated")

    /**
     * The accept response is dropped by ignoreElement. The details request is subscribed only
     * after accept succeeds, so a failed accept never fetches the details.
     */
    fun acceptOrder(orderId: String, coords: String): Single<OrderDetails> = ordersApi
            .acceptOrder(orderId, coords)
            .subscribeOnIo()
            // override user invalidated behaviour
            .installInterceptor(userInvalidatedInterceptor, "user_invalidated")
            .ignoreElement()
            .andThen(ordersApi.getOrderDetails(orderId))
            .doOnError {
            }

    fun sendOrderReceipt(orderId: String, email: String): Completable = ordersApi
            .sendOrderReceipt(orderId, email)
            .subscribeOnIo()
            // override user invalidated behaviour
            .installInterceptor(userInvalidatedInterceptor, "user_invalidated")
            .ignoreElement()

    /**
     * Chains the sends with andThen, so each receipt is sent only after the previous one
     * completes. The first failure stops the rest, and an empty list completes at once with no
     * request.
     */
    fun sendBatchReceipt(orderIds: List<String>, email: String): Completable {
        var result = Completable.complete()
        orderIds.forEach { result = result.andThen(sendOrderReceipt(it, email)) }
        return result
    }

    /**
     * Each history entry of the requested page is emitted as a separate item, and an empty page
     * completes with none.
     */
    fun getOrderHistory(pageNumber: Int): Observable<OrderHistoryItem> = ordersApi
            .getOrderHistory(pageNumber)
            .subscribeOnIo()
            // override user invalidated behaviour
            .installInterceptor(userInvalidatedInterceptor, "user_invalidated")
            // Split Single<List> emission in multiple Observable.onNext calls
            .flatMapObservable { Observable.fromIterable(it) }

    /**
     * firstOrError takes the first location the tracking subject emits; if it completes with none,
     * the chain fails with NoSuchElementException. The arrival is posted with that location's
     * latitude, longitude and accuracy, and then the order details are fetched again.
     */
    fun markArrived(orderId: String, pointId: String, parkingSpot: String?, distanceToPoint: Float, localGeofencingPerformed: Int = 1, isOutsideRange: Boolean = false, pointCoords: String = ""): Single<OrderDetails> {
        return trackingService.getLocationSubject()
                .firstOrError()
                .subscribeOnIo()
                // override user invalidated behaviour
                .installInterceptor(userInvalidatedInterceptor, "user_invalidated")
                .flatMapCompletable { location ->
                    ordersApi.markPointArrived(
                            orderId = orderId,
                            pointId = pointId,
                            lat = location.latitude,
                            lng = location.longitude,
                            accuracy = location.accuracy,
                            parkingSpot = parkingSpot,
                            distanceToPoint = distanceToPoint,
                            localGeofencingPerformed = localGeofencingPerformed,
                            isOutsideRange = isOutsideRange,
                            pointCoords = pointCoords
                    )
                }
                .andThen(ordersApi.getOrderDetails(orderId = orderId))
                .doOnError {
                }
    }

    /**
     * Parameters with defaults can be left out, but photoProofNote, customerVerificationMethod and
     * lastPoint have no default and must always be given.
     */
    fun markChecked(
            orderId: String,
            pointId: String,
            recipientName: String? = null,
            idScanResult: IdScanResult? = null,
            signatureImage: Bitmap? = null,
            proofPhoto: Bitmap? = null,
            photoProofNote: String?,
            customerVerificationMethod: CustomerVerificationInput?,
            ignorePackages: Boolean = false,
            lastPoint: Boolean,
            podAssetsId: Int? = null,
            batchId: String = ""
    ): Single<OrderDetails> {
        // Both images are compressed inside flatMapCompletable, so they are encoded only once a
        // location has arrived. A null bitmap is sent as null.
        return trackingService.getLocationSubject()
                .firstOrError()
                .subscribeOnIo()
                // override user invalidated behaviour
                .installInterceptor(userInvalidatedInterceptor, "user_invalidated")
                .flatMapCompletable { location ->
                    if (lastPoint) {
                        // A lastPoint of true marks the whole order delivered instead of checking
                        // a single point. Both branches send the same fields, and the bitmaps are
                        // compressed as JPEG at quality 60 and Base64 encoded with the DEFAULT
                        // flag.
                        ordersApi.markOrderDelivered(
                                orderId = orderId,
                                pointId = pointId,
                                recipientName = recipientName,
                                idScanResult = idScanResult,
                                encodedSignatureImage = signatureImage?.let {
                                    val outputStream = ByteArrayOutputStream()
                                    it.compress(Bitmap.CompressFormat.JPEG, 60, outputStream)
                                    Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
                                },
                                encodedProofPhoto = proofPhoto?.let {
                                    val outputStream = ByteArrayOutputStream()
                                    it.compress(Bitmap.CompressFormat.JPEG, 60, outputStream)
                                    Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
                                },
                                photoProofNote = photoProofNote,
                                customerVerificationMethod = customerVerificationMethod,
                                ignorePackages = ignorePackages,
                                lat = location.latitude,
                                lng = location.longitude,
                                podAssetsId = podAssetsId
                        )
                    } else {
                        // For any point other than the last one, the point is only marked checked,
                        // with the same payload as the delivered branch.
                        ordersApi.markPointChecked(
                                orderId = orderId,
                                pointId = pointId,
                                recipientName = recipientName,
                                idScanResult = idScanResult,
                                encodedSignatureImage = signatureImage?.let {
                                    val outputStream = ByteArrayOutputStream()
                                    it.compress(Bitmap.CompressFormat.JPEG, 60, outputStream)
                                    Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
                                },
                                encodedProofPhoto = proofPhoto?.let {
                                    val outputStream = ByteArrayOutputStream()
                                    it.compress(Bitmap.CompressFormat.JPEG, 60, outputStream)
                                    Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
                                },
                                photoProofNote = photoProofNote,
                                customerVerificationMethod = customerVerificationMethod,
                                ignorePackages = ignorePackages,
                                lat = location.latitude,
                                lng = location.longitude,
                                podAssetsId = podAssetsId
                        )
                    }
                }
                .andThen(ordersApi.getOrderDetails(orderId, batchId, lastPoint))
                .doOnSuccess {
                    // After the refetch, the first point whose address id equals pointId gets a
                    // departure notification scheduled. If no point matches, nothing is scheduled.
                    it.points.find { point -> point.address.id == pointId }?.let { p ->
                        trackingService.schedulePointDepartureNotification(p)
                    }
                }
                .doOnError {
                }
    }

    /**
     * The map keys become the codes and the map values become the grouping key sent as state.
     * Example: {"c1": "s1", "c2": "s1", "c3": "s2"} groups to s1 → [c1, c2] and s2 → [c3], which
     * makes two calls one after the other, in the order each value first appears. An empty map
     * completes with no request.
     */
    fun submitPackageScanData(orderId: String, pointId: String, packages: Map<String, String>, packagesNumber: String, compartment: String): Completable {
        return trackingService.getLocationSubject()
                .firstOrError()
                .subscribeOnIo()
                // override user invalidated behaviour
                .installInterceptor(userInvalidatedInterceptor, "user_invalidated")
                .flatMapCompletable { location ->
                    // Group the scanned package keys by their package id, one submission per id
                    val groupedPackages = packages.entries.groupBy(keySelector = { (_, packageId) -> packageId }, valueTransform = { (packagesNumberText, _) -> packagesNumberText })
                    // The calls are chained with andThen, so they run one after another, and the
                    // first failed submission skips all the later ones.
                    var result = Completable.complete()
                    groupedPackages.forEach { (packageId, packagesNumberList) ->
                        result = result.andThen(
                                ordersApi.submitPackageScanData(
                                        orderId = orderId,
                                        pointId = pointId,
                                        codes = packagesNumberList,
                                        state = packageId,
                                        lat = location.latitude,
                                        lng = location.longitude,
                                        packagesNumber = packagesNumber,
                                        compartment = compartment
                                )
                        )
                    }

                    result
                }
    }

    /**
     * The API call itself is keyed by pointId; orderId is used only to refetch the details
     * afterwards. delayTime is passed through unchanged.
     */
    fun reportDelay(orderId: String, pointId: String, reasonId: String, delayTime: Int): Single<OrderDetails> =
            trackingService.getLocationSubject()
                    .firstOrError()
                    .subscribeOnIo()
                    // override user invalidated behaviour
                    .installInterceptor(userInvalidatedInterceptor, "user_invalidated")
                    .flatMapCompletable { location ->
                        ordersApi.reportDelay(pointId, reasonId, delayTime, location.latitude, location.longitude)
                    }
                    .andThen(ordersApi.getOrderDetails(orderId))
                    .doOnError {
                    }

    /**
     * The photo is read from disk and encoded when this method is called, before anyone
     * subscribes, so that work runs on the caller's thread. It uses JPEG quality 70, and a path
     * that does not decode gives a null image.
     */
    fun reportPointFailed(orderId: String, pointId: String, reasonId: String, photoPath: String? = null, lastPoint: Boolean): Single<OrderDetails> {
        val encodedImage = photoPath?.let {
            BitmapFactory.decodeFile(it)?.run {
                val baos = ByteArrayOutputStream()
                this.compress(Bitmap.CompressFormat.JPEG, 70, baos)
                val imageBytes = baos.toByteArray()
                Base64.encodeToString(imageBytes, Base64.DEFAULT)
            }
        }

        return trackingService.getLocationSubject()
                .firstOrError()
                .subscribeOnIo()
                // override user invalidated behaviour
                .installInterceptor(userInvalidatedInterceptor, "user_invalidated")
                .flatMapCompletable { location ->
                    if (lastPoint) {
                        ordersApi.reportDeliveryFailed(orderId, pointId, location.latitude, location.longitude, reasonId, encodedImage)
                    } else {
                        ordersApi.reportPointFailed(orderId, pointId, location.latitude, location.longitude, reasonId, encodedImage)
                    }
                }
                .andThen(ordersApi.getOrderDetails(orderId))
                .doOnError {
                }
    }

    /**
     * Returns the API's own type with subscribeOnIo applied, without the user-invalidated
     * interceptor.
     */
    fun cancelOrder(orderId: String, cancelAllRecurrences: Boolean, reasonId: Int? = null) =
            ordersApi.cancelOrder(orderId, cancelAllRecurrences, reasonId).subscribeOnIo()

    fun getClientPhone(orderId: String, pointId: String): Single<String> = ordersApi.getClientPhone(orderId, pointId).subscribeOnIo()

    fun callClient(orderId: String): Single<Boolean> = contactApi.callClient(orderId).subscribeOnIo()

    fun sendReturnAcknowledgement(orderId: String): Completable = ordersApi.sendReturnAcknowledgement(orderId).subscribeOnIo().ignoreElement()

    /**
     * The driver id is read from storage for each call, and an empty string is sent when no
     * user_id is stored.
     */
    fun checkPinCode(orderId: String, pointId: String, pin: String? = null): Single<PinValidationResponse> =
            ordersApi.checkPinCode(
                    userDataStorage.get("user_id") ?: "",
                    orderId,
                    pointId,
                    pin
            ).subscribeOnIo()

    fun confirmHeadingToPickup(orderId: String, beforePickup: Boolean = true): Completable = ordersApi.confirmHeadingToPickup(orderId, beforePickup).subscribeOnIo()

    fun unAssignOrder(orderId: String) = ordersApi.unAssignOrder(orderId).subscribeOnIo()

    fun requestOrderDelivery(orderId: String, isBatched: Boolean) = ordersApi.requestOrderDelivery(orderId, isBatched).subscribeOnIo()

    /**
     * Email and token are read from storage for each call, falling back to empty strings, and are
     * sent ahead of the scan details.
     */
    fun orderIDScanIssue(reason: String, coords: String, documentType: String, birthDate: String, expirationDate: String, selectedIDType: String, documentCaptureMode: String, orderId: String): Single<Unit> {
        return ordersApi.orderIDScanIssue(
                userDataStorage.get("email") ?: "",
                userDataStorage.get("token") ?: "",
                reason,
                coords,
                documentType,
                birthDate,
                expirationDate,
                selectedIDType,
                documentCaptureMode,
                orderId
        ).subscribeOnIo()
    }

    /**
     * Exposes the same first-location step the action methods use, for callers that need only the
     * position.
     */
    fun getLocation(): Single<Location> = trackingService.getLocationSubject()
            .firstOrError()
            .subscribeOnIo()
            // override user invalidated behaviour
            .installInterceptor(userInvalidatedInterceptor, "user_invalidated")

    /**
     * Sends the stored credentials, or empty strings when they are missing, and applies the same
     * interceptor as the order getters.
     */
    fun getBatchMileage(batchId: String) = ordersApi.getBatchMileage(
            userDataStorage.get("email") ?: "",
            userDataStorage.get("token") ?: "",
            batchId
    ).subscribeOnIo().installInterceptor(userInvalidatedInterceptor, "user_invalidated")

    /**
     * Both photo paths are decoded and encoded when this is called, before subscription. A null
     * clientId becomes zero through orZero, and input.lgn is passed as lng.
     */
    fun saveImagesPod(
            input: PodPhotoInput
    ) = ordersApi.sendImages(PodInput(
            encodedPackagePhoto = decodeImage(input.podPackageUrl),
            encodedHouseNumberPhoto = decodeImage(input.podHouseNumberUrl),
            podLocation = input.podLocation,
            podLocationNotes = input.podLocationNotes,
            driverId = userDataStorage.get("user_id") ?: "",
            orderId = input.orderId,
            clientId = input.clientId.orZero(),
            addressId = input.addressId,
            internalId = input.internalId,
            lat = input.lat,
            lng = input.lgn,
            timestamp = input.timestamp
    ))

    /**
     * Turns a file path into a JPEG at quality 60, Base64 encoded. If decodeFile returns null, or
     * an Error such as OutOfMemoryError is thrown, the fixed data-URI string is returned instead,
     * so the upload always has a non-null string.
     */
    private fun decodeImage(image: String): String {
        return try {
            BitmapFactory.decodeFile(image)?.let {
                val baos = ByteArrayOutputStream()
                it.compress(Bitmap.CompressFormat.JPEG, 60, baos)
                val imageBytes = baos.toByteArray()
                Base64.encodeToString(imageBytes, Base64.DEFAULT)
            } ?: "data:image/gif;base64,R0lGODlhAQABAAAAACwAAAAAAQABAAA="
        } catch (e: Error) {
            "data:image/gif;base64,R0lGODlhAQABAAAAACwAAAAAAQABAAA="
        }
    }

    /**
     * Each job field keeps the current loop so that a later activate or deactivate call can cancel
     * it; null means no loop was ever started.
     */
    private var getOrderJob: Job? = null
    private var getBatchJob: Job? = null
    private var getNetworkStatusJob: Job? = null
    /**
     * The BehaviorSubjects keep the latest value and replay it to new subscribers, even after
     * polling has been stopped.
     */
    private val orderSubject = BehaviorSubject.create<OrderDetails>()
    private val batchSubject = BehaviorSubject.create<BatchDetails>()
    private val networkOnlineSubject = BehaviorSubject.create<Boolean>()

    /**
     * An empty orderId does nothing, and any loop already running keeps going. Otherwise the loop
     * fetches right away and then on every cycle. Errors are swallowed, so a failed fetch only
     * skips that cycle's emission.
     */
    fun activateGetOrder(orderId: String) {
        if(orderId.isNotEmpty()) {
            getOrderJob?.cancel()
            getOrderJob = GlobalScope.launch {
                // The wait sits outside the try block, so a cancelled delay ends the loop, as does
                // isActive turning false after cancel.
                while (this.isActive) {
                    try {
                        // The value is emitted from the GlobalScope coroutine, which runs on
                        // Dispatchers.Default by default, so subscribers receive it on that thread
                        // unless they switch threads.
                        orderSubject.onNext(ordersApi.getOrderDetails(orderId).doOnError { }.await())
                    } catch (e: Throwable) {
                    }
                    // Every fetch, successful or not, is followed by a 120000 ms (2 minute) wait.
                    delay(120000L)
                }
            }

        }
    }

    /**
     * Also stops network polling, since order and batch screens share that single loop. The
     * subject keeps its last order.
     */
    fun deactivateGetOrder() {
        deactivateGetNetworkStatus()
        getOrderJob?.cancel()
    }

    /**
     * Works like activateGetOrder, but each cycle calls getBatch, which fires one request per
     * order. A failure in any of them skips that cycle's emission.
     */
    fun activateGetBatch(batchId: String, batchDeliverable: Boolean, orderIds: List<String>) {
        if(batchId.isNotEmpty()) {
            getBatchJob?.cancel()
            getBatchJob = GlobalScope.launch {
                while (this.isActive) {
                    try {
                        batchSubject.onNext(getBatch(batchId, batchDeliverable, orderIds).await())
                    } catch (e: Throwable) {
                    }
                    delay(120000L)
                }
            }

        }
    }


    /**
     * Can be called directly as well as from the polling loop; every call pushes the current
     * status to subscribers before returning it.
     */
    fun getNetworkStatus(): Boolean {
        val isOnline = orderCacheApi.isOnline();
        networkOnlineSubject.onNext(isOnline);
        return isOnline;
    }

    /**
     * Stopping either the order or the batch polling also stops the shared network loop, even if
     * the other kind of polling is still running.
     */
    fun deactivateGetBatch() {
        deactivateGetNetworkStatus()
        getBatchJob?.cancel()
    }

    /**
     * Checks about every 5000 ms. The wait is inside the try, so a cancellation thrown by delay is
     * caught here, and the loop then ends through the isActive check.
     */
    fun activateGetNetworkStatus() {
        getNetworkStatusJob?.cancel()
        getNetworkStatusJob = GlobalScope.launch {
            while (this.isActive) {
                try {
                    getNetworkStatus()
                    delay(5000L)
                } catch (e: Throwable) {
                }
            }
        }
    }

    /**
     * Being private, it is reached only through deactivateGetOrder and deactivateGetBatch.
     */
    private fun deactivateGetNetworkStatus() {
        getNetworkStatusJob?.cancel()
    }

    // This subject receives periodic updates of the network status (if the device is online or offline)
    fun getNetworkOnlineSubject(): Observable<Boolean> {
        // Returned as an Observable, so callers can subscribe but do not see the subject's onNext
        // API.
        return networkOnlineSubject
    }

    /**
     * Forwards to ordersApi with no scheduler applied.
     */
    fun activateSaveOfflineOrders(){
        ordersApi.activateSaveOfflineOrders()
    }

    /**
     * Reads the chat id from the order cache, keyed by order id.
     */
    fun getChatId(orderId: String): String {
        return orderCacheApi.getChatId(orderId)
    }

    /**
     * Stores the chat id together with its active flag in the order cache.
     */
    fun saveChatId(orderId: String, chatId: String, isActive: Boolean): Unit{
        orderCacheApi.saveChatId(orderId, chatId, isActive)
    }

    /**
     * Unlike getNetworkStatus, this only reads the status and does not push it to
     * networkOnlineSubject.
     */
    fun isOnline(): Boolean {
        return orderCacheApi.isOnline()
    }
}
