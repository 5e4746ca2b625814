/*
 * Runs a driver's work on one order: it loads the order, finds the next point not yet checked, and
 * takes the driver through arrival, customer verification, package scanning, photo proof, and
 * completing or failing each point. Its state is held in bindable properties backed by
 * notifyChange delegates, and results reach the screen as OrderEvent emissions. Server actions run
 * inside execManaged or loadManaged blocks and await the Rx calls. Most of them then replace
 * `order` with the returned model and call refreshOrderState, which recomputes nextPoint and
 * activePointData. Because those actions return early when no order or next point is set,
 * loadOrder has to run first. Package scan states are also kept as a Gson list in UserDataStorage
 * under "orderStorage" and read back into activePointData and the order model later.
 */
package com.talrozo.driver.ui.orders

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.view.View

import androidx.databinding.Bindable

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.ui.Dranebex
import com.talrozo.driver.BR
import com.talrozo.driver.R
import com.talrozo.driver.models.CustomerVerificationInput
import com.talrozo.driver.models.FailReason
import com.talrozo.driver.models.IdScanResult
import com.talrozo.driver.models.ItemDropoffChecklist
import com.talrozo.driver.models.OrderCached
import com.talrozo.driver.models.OrderPackageColorOptions
import com.talrozo.driver.models.OrderStatus
import com.talrozo.driver.models.PackageCode
import com.talrozo.driver.models.ParkingSpot
import com.talrozo.driver.models.PaymentMethodState
import com.talrozo.driver.models.PhotoProofInputData
import com.talrozo.driver.models.PodPhotoInput
import com.talrozo.driver.models.PointType
import com.talrozo.driver.models.ResponsePod
import com.talrozo.driver.models.StoreWaitCancelReason
import com.talrozo.driver.services.OrdersService
import com.talrozo.driver.services.TrackingService
import com.talrozo.driver.services.UpcomingOrderAlarmService
import com.talrozo.driver.services.UserInfo
import com.talrozo.driver.services.UserService
import com.talrozo.driver.storage.UserDataStorage
import com.talrozo.driver.ui.account.AccountViewModel
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.ui.util.fromHtml
import com.talrozo.driver.util.mainThread

import javax.inject.Named

import kotlinx.coroutines.rx2.await

import net.zenvevik.base.ItemViewModel
import net.zenvevik.core.binding.notifyChange
import net.zenvevik.core.util.isNotEmpty
import net.zenvevik.core.util.locationFor
import net.zenvevik.core.util.orFalse

import org.threeten.bp.ZonedDateTime

/**
 * Holds one loaded order at a time. loadOrder ignores a request for the order it already holds,
 * and the tracking subscription reads whichever order and nextPoint are current.
 */
@Suppress("DEPRECATION")
class OrderFlowViewModel(
    private val context: Context,
    private val ordersService: OrdersService,
    private val trackingService: TrackingService,
    private val userService: UserService,
    private val upcomingOrderAlarmService: UpcomingOrderAlarmService,
    private val storage: UserDataStorage,
    @Named("DRANEBEX_ORDER_ASSISTANT_ID") private val dranebexOrderAssistantId: Int
) : BaseViewModel<OrderEvent>() {

    @get:Bindable
    var account: AccountViewModel? by notifyChange(null, BR.account)
        private set

    /**
     * Replaced by each server response in loadOrder, markArrived, markChecked and reportFailure,
     * and null until the first load finishes.
     */
    @get:Bindable
    var order: OrderViewModel? by notifyChange(null, BR.order)
        private set

    @get:Bindable
    var indexedOrder: List<IndexedOrderViewModel> by notifyChange(emptyList(), BR.indexedOrder)
        private set

    @get:Bindable
    var nextPoint: OrderPointViewModel? by notifyChange(null, BR.nextPoint)
        private set

    @get:Bindable
    var activePointData: ActivePointData by notifyChange(ActivePointData(null, this.context), BR.activePointData)
        private set

    @get:Bindable
    var failReasons: List<FailReason>? by notifyChange(null, BR.failReasons)
        private set

    @get:Bindable
    var storeWaitCancelReasons: List<StoreWaitCancelReason>? by notifyChange(null, BR.storeWaitCancelReasons)
        private set

    @get:Bindable
    var distanceRestriction: DistanceRestriction
            by notifyChange(DistanceRestriction.OUTSIDE_RANGE, BR.distanceRestriction)
        private set

    /**
     * Distance in meters from the latest driver fix to the next point. It is sent with every
     * arrival report.
     */
    @get:Bindable
    var geofenceDistance: Float by notifyChange(0f, BR.geofenceDistance)
        private set

    /**
     * Package photo, building photo, chosen delivery location and notes for the current point.
     * clearCurrentOrder replaces it with an empty instance after each point.
     */
    @get:Bindable
    var currentPhotoProofInputData: PhotoProofInputData by notifyChange(
        PhotoProofInputData(
            null,
            null
        ),
        BR.currentPhotoProofInputData
    )
        private set

    /**
     * Index 0 is the checklist title and the following entries come from the string array, so
     * selection positions are shifted by one in setSelectedLocation.
     */
    @get:Bindable
    var deliveryLocations: MutableList<CharSequence> by notifyChange(mutableListOf(), BR.deliveryLocations)
        private set

    /**
     * Set by setToggleGeofenceOff and reset to false each time a new order loads.
     */
    @get:Bindable
    var hasToggleGeofenceOff: Boolean by notifyChange(false, BR.hasToggleGeofenceOff)
        private set

    /**
     * Starts as a blank GPS-provider Location with zero coordinates and is replaced on the first
     * tracking update that arrives while an order and next point exist.
     */
    @get:Bindable
    var currentDriverLocation: Location by notifyChange(Location(LocationManager.GPS_PROVIDER), BR.currentDriverLocation)
        private set

    /**
     * Eight checklist entries addressed by markCheckedStep. A step outside 0..7 throws an index
     * exception.
     */
    @get:Bindable
    var dropoffChecklist: List<ItemDropoffChecklist> by notifyChange(List(8) { ItemDropoffChecklist(false) }, BR.dropoffChecklist)
        private set

    /**
     * Mirrors the network-online subject that init subscribes to.
     */
    @get:Bindable
    var hasOnline: Boolean by notifyChange(true, BR.hasOnline)
        private set

    /**
     * Starts at 5 and is reset to 5 per point. setPinCodeAttempts derives it locally, while
     * checkPinCode replaces it with the server's count.
     */
    @get:Bindable
    var remainingTries: Int by notifyChange(5, BR.remainingTries)
        private set

    /**
     * Becomes true when the loaded order id starts with the "PR" segment.
     */
    @get:Bindable
    var hasReturnType: Boolean by notifyChange(false, BR.hasReturnType)
        private set

    /**
     * Read once at construction from the storage flag "KEY_FF_DRANEBEX_CHAT", and true only when
     * the flag equals "1".
     */
    @get:Bindable
    var hasDranebexActive: Boolean by notifyChange(false, BR.hasDranebexActive)
        private set

    /**
     * Unlike the other bindable properties, this one has a public setter.
     */
    @get:Bindable
    var packageScanIsDisplayed: Boolean by notifyChange(false, BR.packageScanIsDisplayed)

    /**
     * Last package scan text. It is set by setResultStringPackageScan and cleared by
     * clearCurrentOrder.
     */
    @JvmField var resultPackageScan: String? = null
    @JvmField var clientPhone: String? = null
    /**
     * Starts true and is recomputed from each account the relay delivers.
     */
    var stripeRegistered = false
    /**
     * Makes refreshOrderState emit LOADED on its first pass and UPDATED after that.
     */
    private var orderLoaded = false
    /**
     * Set by reportFailure when the returned order marks the point as the last one.
     */
    private var hasAnyFailAttempt = false
    private var expiredIdFailedReason: FailReason? = null

    fun getNotifyOsn(): Boolean = userService.getNotifyOsn()

    /**
     * Plain accessor pairs over the public fields, for callers that use getter and setter methods.
     */
    fun getResultPackageScan() = resultPackageScan

    fun setResultPackageScan(resultPackageScan: String?) {
        this.resultPackageScan = resultPackageScan
    }

    fun getClientPhone() = clientPhone

    fun setClientPhone(clientPhone: String?) {
        this.clientPhone = clientPhone
    }

    fun getHasAnyFailAttempt() = hasAnyFailAttempt

    fun setHasAnyFailAttempt(hasAnyFailAttempt: Boolean) {
        this.hasAnyFailAttempt = hasAnyFailAttempt
    }


    /**
     * Starts stripeRegistered as true so it stays true until an account arrives whose payment
     * state is something other than REGISTERED.
     */
    init {
        stripeRegistered = true
        // The subscription lives for the whole view model. Relay values that are not a UserInfo
        // leave the account unchanged.
        disposables += userService.getOrCreateAccountRelay().mainThread().subscribe {
            if (it is UserInfo) {
                account = AccountViewModel(it.account)
                stripeRegistered =
                    it.account.driver.payment.state == PaymentMethodState.REGISTERED
            }
        }
        deliveryLocations = mutableListOf(
            context.getString(R.string.order_checklist_step_8).fromHtml()
        )
        // Network status monitoring is activated before subscribing to the online subject that
        // reports it.
        ordersService.activateGetNetworkStatus()
        disposables += ordersService.getNetworkOnlineSubject().mainThread()
            .subscribe {
                hasOnline = it
                notifyChange(BR.hasOnline)
            }
        // The list is rebuilt so the title sits at index 0 and the option strings follow. For
        // example, a three-entry array gives a four-entry list.
        deliveryLocations =
            mutableListOf(context.getString(R.string.order_checklist_step_8).fromHtml())
        deliveryLocations.addAll(context.resources.getStringArray(R.array.order_checklist_step_8_list).toList())
        hasDranebexActive = storage.get("KEY_FF_DRANEBEX_CHAT") == "1"
    }

    fun setToggleGeofenceOff() {
        hasToggleGeofenceOff = true
    }

    fun setActiveTracking(active: Boolean) {
        trackingService.setActivePreArrivedTracking(active)
    }

    /**
     * True when the next point needs either an ID scan or a signature, and false when there is no
     * next point.
     */
    private val isIdScanActivated: Boolean
        get() {
            return nextPoint?.requireIdScan == true || nextPoint?.requireSignature == true
        }

    val isPincodeActivated: Boolean
        get() {
            return nextPoint?.requirePinCode ?: false
        }

    /**
     * Converts attempts used into attempts left. For example, 2 attempts gives 5 - 2 = 3 remaining
     * tries.
     */
    fun setPinCodeAttempts(attempts: Int) {
        remainingTries = 5 - attempts
        notifyPropertyChanged(BR.remainingTries)
    }

    /**
     * The elvis operator binds tighter than ||, so the view shows for an attended order, or
     * whenever ID scan, signature or PIN is required. For example, an unattended order with a
     * PIN-required point returns true.
     */
    fun isVerifyCustomerViewShown(): Boolean {
        return order?.let {
            !it.unattendedDelivery
        } ?: false || isIdScanActivated || isPincodeActivated
    }

    fun updateLocation() {
        trackingService.getLastKnowLocation()
    }

    private var trackingSetUp = false

    private fun setupTracking() {
        // One subscription serves every order, since it reads order and nextPoint on each update.
        if (trackingSetUp) return
        trackingSetUp = true
        // Empty Location values are dropped before they reach the distance checks.
        disposables += trackingService.locationSubject
            .filter { it.isNotEmpty() }
            .mainThread().subscribe {
                // An update only has effect while both an order and a next point exist. Otherwise
                // the fix is ignored and currentDriverLocation keeps its old value.
                order?.let { order ->
                    nextPoint?.let { point ->
                        currentDriverLocation = it
                        // Location.distanceTo gives meters between the point and the new fix.
                        val distance = point.location.distanceTo(it)
                        // The tiers are checked in order. With geofenceMeters 200 the outer limit
                        // is 220, so 80 m is IN_RANGE, 150 m is IN_EXTENDED_RANGE and 250 m is
                        // OUTSIDE_RANGE. With a 50 m geofence, 80 m still counts as IN_RANGE
                        // because the 100 m check comes first.
                        if (distance <= 100) {
                            distanceRestriction =
                                DistanceRestriction.IN_RANGE
                        } else if (distance <= order.geofenceMeters * 1.1) {
                            distanceRestriction =
                                DistanceRestriction.IN_EXTENDED_RANGE
                        } else if (distance > order.geofenceMeters * 1.1) {
                            distanceRestriction =
                                DistanceRestriction.OUTSIDE_RANGE
                        }
                        geofenceDistance = distance
                    }
                }
            }
    }

    /**
     * Loads the order by id, unless it is already the held order.
     */
    fun loadOrder(orderId: String) {
        if (orderId == order?.orderId) {
            return
        }
        loadManaged {
            order = ordersService.getOrder(orderId).await().toViewModel(
                context,
                storage
            )
            // Takes the text before the first dash, so "PR-1042" gives "PR". A null order id gives
            // "".
            val prefix = order?.orderId?.split("-")?.get(0) ?: ""
            if (prefix == "PR") {
                hasReturnType = true
            }
            if (order != null) {
                indexedOrder = listOf(IndexedOrderViewModel(order!!, 0, true))
                notifyPropertyChanged(BR.indexedOrder)
            }
            // The geofence toggle is cleared before the state refresh. setupTracking runs after
            // the refresh, so the first location update already sees the new nextPoint.
            hasToggleGeofenceOff = false
            refreshOrderState()
            setupTracking()
        }
    }

    fun validateNetworkOnline(): Boolean {
        return ordersService.getNetworkStatus()
    }

    /**
     * Rebuilds the point data from nextPoint's package codes. This drops the package edits and
     * verification inputs held in the previous instance.
     */
    fun refreshBarcodeList() {
        activePointData = ActivePointData(nextPoint, context)
    }

    /**
     * Does nothing without an order or next point. The point id sent is the last dash-separated
     * part, so "P-12-34" sends "34". PHONE_LOADED is emitted only for a non-blank number.
     */
    fun loadClientPhone(view: View? = null) {
        execManaged {
            val orderId = order?.orderId ?: return@execManaged
            val pointId = nextPoint?.pointId?.split("-")?.last() ?: return@execManaged
            clientPhone = ordersService.getClientPhone(orderId, pointId).await()
            if(!clientPhone.isNullOrBlank()){
                emit(OrderEvent.PHONE_LOADED)
            }
        }
    }

    /**
     * The outside-range path sends the point's coordinates as "lat,lng" and converts the reply,
     * but leaves order and nextPoint as they were. The in-range path replaces the order and
     * advances to the next point.
     */
    fun markArrived(isOutsideRange: Boolean = false) {
        val orderId = order?.orderId ?: return
        val pointId = nextPoint?.pointId ?: return
        execManaged {
            if (isOutsideRange) {
                val score  =  ordersService.markArrived(
                    orderId,
                    pointId,
                    null,
                    geofenceDistance,
                    isOutsideRange = true,
                    pointCoords = "${nextPoint?.point?.address?.lat},${nextPoint?.point?.address?.lng}"
                ).await()
                score.toViewModel(
                    context
                )
            } else {
                order = ordersService.markArrived(
                    orderId,
                    pointId,
                    null,
                    geofenceDistance
                ).await().toViewModel(context)
                // Runs before refreshOrderState, so nextPoint still refers to the point just
                // arrived at and the alarm canceled is the one for that point's delivery time and
                // zone.
                upcomingOrderAlarmService.cancelUpcomingOrder(
                    orderId,
                    nextPoint!!.locationName,
                    nextPoint!!.address,
                    ZonedDateTime.of(nextPoint!!.deliveryTime, nextPoint!!.point.deliveryTimeZone),
                    order!!.internalId
                )
                refreshOrderState()
                // Arrival at the final point can finish the order, in which case COMPLETE is
                // emitted instead of moving on.
                if (nextPoint == null) emit(OrderEvent.COMPLETE)
            }
        }
    }

    /**
     * Same as an in-range arrival, but it passes the chosen parking spot and leaves the
     * upcoming-order alarm in place.
     */
    fun markArrivedAtParkingSpot(parkingSpot: String) {
        val orderId = order?.orderId ?: return
        val pointId = nextPoint?.pointId ?: return
        execManaged {
            order = ordersService.markArrived(
                orderId,
                pointId,
                parkingSpot,
                geofenceDistance
            ).await().toViewModel(context)
            refreshOrderState()
            if (nextPoint == null) emit(OrderEvent.COMPLETE)
        }
    }

    fun notifyChangeIdScan(isSuccess: Boolean = true) {
        if (isSuccess) {
            emit(OrderEvent.ID_SCAN_LOADED)
        } else emit(OrderEvent.ID_SCAN_FAIL)
    }

    fun setResultStringPackageScan(result: String) {
        resultPackageScan = result
        emit(OrderEvent.PACKAGE_SCAN_SUCCESS)
    }

    /**
     * Focuses only the packages whose code equals value and unfocuses the rest. Passing null
     * clears every focus, because codes are non-null.
     */
    fun setFocusedPackageCode(value: String? = null) {
        activePointData.packageStates?.forEach {
            it.focus = it.code == value
        }
        notifyPropertyChanged(BR.activePointData)
    }

    /**
     * The blocked flag is true only when the stored text is "true" in any letter case. A missing
     * value gives false, and the message may be null.
     */
    fun accountBlocked(): Pair<Boolean, String?> {
        return Pair(storage.get("isBlockedAccount").toBoolean(), storage.get("blockedAccountMessage"))
    }

    /**
     * Returns true as soon as the chat flag is on, before login finishes. The chat then opens, or
     * NOT_LOGGED_IN_DRANEBEX is emitted, later. An existing session skips fetching a new token.
     */
    fun validateOpenChat(): Boolean {
        if (storage.get("KEY_FF_DRANEBEX_CHAT") == "1") {
            execManaged {
                val userId = storage.get("user_id")
                // Checks for an existing chat session for the stored user id. A failed or missing
                // result counts as not logged in.
                val loggedIn = Dranebex.getInstance().isLoggedIn(userId = userId)
                if (loggedIn.dataOrNull.orFalse()) {
                    openChat()
                    return@execManaged
                }
                val token = userService.getDranebexToken().await()
                logInDranebex(token)
            }
            return true
        }
        return false
    }

    /**
     * A successful login opens the chat. A failed one emits NOT_LOGGED_IN_DRANEBEX so the screen
     * can react.
     */
    private fun logInDranebex(jwt: String) {
        Dranebex.getInstance().logIn(jwt) {
            when (it) {
                is KusResult.Success -> {
                    println(it.data)
                    openChat()
                }
                is KusResult.Error -> {
                    println(it.exception.localizedMessage)
                    emit(OrderEvent.NOT_LOGGED_IN_DRANEBEX)
                }
            }
        }
    }

    /**
     * Tags the customer with the current order id under "orderIdStr", or "" when there is no
     * order. It resumes the first active conversation if one exists and otherwise opens a new
     * chat.
     */
    private fun openChat() {
        val customAttributes = mapOf("orderIdStr" to (order?.orderId ?: ""))
        val attributes = KusCustomerDescribeAttributes(custom = customAttributes)
        // The conversation id is captured before describeCustomer runs. The success callback then
        // uses this snapshot.
        val conversationId = Dranebex.getInstance().observeActiveConversationIds().value?.firstOrNull()
        // dranebexOrderAssistantId is a string resource id, resolved here to the assistant value.
        Dranebex.getInstance().overrideAssistant(context.getString(dranebexOrderAssistantId)) {
            if (it is KusResult.Error) {
                it.exception.printStackTrace()
            }
        }
        // The chat opens only after describeCustomer succeeds. On error it just prints the stack
        // trace and nothing opens.
        Dranebex.getInstance().describeCustomer(attributes) {
            when (it) {
                is KusResult.Success -> {
                    if (conversationId != null) {
                        Dranebex.getInstance().openConversationWithId(conversationId)
                    } else {
                        Dranebex.getInstance().open()
                    }
                }
                is KusResult.Error -> {
                    it.exception.printStackTrace()
                }
            }
        }
    }

    /**
     * Runs four steps in order: upload photo proof, submit package audits, mark the point checked,
     * then refresh. The first failure skips the remaining steps.
     */
    fun markChecked() {
        val orderId = order?.orderId ?: return
        val pointId = nextPoint?.pointId ?: return
        execManaged {
            try {
                var pod: ResponsePod? = null
                val photoPackage = currentPhotoProofInputData.photoPackageUrl
                val photoBuild = currentPhotoProofInputData.photoBuildingUrl
                val lastLocation = currentPhotoProofInputData.location
                // Notes are sent only when the chosen location equals the last delivery option.
                // Any other choice sends an empty note.
                var note: String? = ""
                if (lastLocation == deliveryLocations.last()) note =
                    currentPhotoProofInputData.notes
                order?.let {
                    // Uploads only when the order requires photo proof and both photos are set.
                    // The returned uid becomes podAssetsId, and it stays null otherwise.
                    if (it.requirePhotoProof && photoPackage != null && photoBuild != null) {
                        val loc = ordersService.getLocation().await()
                        val lat = loc.latitude
                        val lon = loc.longitude
                        // Epoch seconds as text. For example, 1700000000123 ms becomes
                        // "1700000000".
                        val timestamp = (System.currentTimeMillis() / 1000).toString()
                        pod = ordersService.saveImagesPod(
                            PodPhotoInput(
                                photoPackage.toString(),
                                photoBuild.toString(),
                                lastLocation,
                                note,
                                orderId,
                                it.clientId,
                                order?.internalId.toString(),
                                pointId,
                                lat,
                                lon,
                                timestamp
                            )
                        ).await()
                    }
                }
                // Only enabled packages are audited, as a code to state map. If a code appears
                // twice, the later entry wins in toMap.
                if (!activePointData.packageStates.isNullOrEmpty()) {
                    val audits = activePointData.packageStates
                        ?.filter { !it.disabled }
                        ?.map { it.code to it.state }
                        ?.toMap()
                    ordersService.submitPackageScanData(
                        orderId,
                        pointId,
                        audits ?: emptyMap(),
                        activePointData.numberPackages ?: "",
                        activePointData.packageCompartment ?: ""
                    ).await()
                }
                // The last-point flag is read from the order before the reply replaces it.
                order = ordersService.markChecked(
                    orderId,
                    pointId,
                    activePointData.collectorName,
                    activePointData.idScanResult,
                    activePointData.signatureImage,
                    BitmapFactory.decodeFile(activePointData.photoProofPath),
                    activePointData.photoProofNote,
                    activePointData.customerVerificationMethod,
                    lastPoint = order?.order?.isLastPoint == true,
                    podAssetsId = pod?.uid
                ).await().toViewModel(context)

                refreshOrderState()
                // With no point left, payment status is checked and COMPLETE emitted. Otherwise
                // the per-point inputs are reset for the next point.
                if (nextPoint == null) {
                    userService.checkPaymentStatus()
                    emit(OrderEvent.COMPLETE)
                } else {
                    clearCurrentOrder()
                }
            } catch (ex: Exception) {
                emitError(PointCheckException(ex.message, ex))
            }
        }
    }

    /**
     * Checklist entries are changed in place rather than reassigned, so the bound properties are
     * notified explicitly afterwards.
     */
    private fun clearCurrentOrder() {
        currentPhotoProofInputData = PhotoProofInputData(
            null,
            null
        )
        dropoffChecklist.forEach { it.checked = false }
        remainingTries = 5
        resultPackageScan = null
        notifyPropertyChanged(BR.remainingTries)
        notifyPropertyChanged(BR.dropoffChecklist)
        notifyPropertyChanged(BR.currentPhotoProofInputData)
    }

    /**
     * Same flow as markChecked, but it skips the package audit and sends ignorePackages = true. On
     * completion it emits COMPLETE without checking payment status.
     */
    fun markCheckedWithoutPackages() {
        val orderId = order?.orderId ?: return
        val pointId = nextPoint?.pointId ?: return
        execManaged {
            try {
                var pod: ResponsePod? = null
                val photoPackage = currentPhotoProofInputData.photoPackageUrl
                val photoBuild = currentPhotoProofInputData.photoBuildingUrl
                val lastLocation = currentPhotoProofInputData.location
                var note: String? = ""
                if (lastLocation == deliveryLocations.last()) note =
                    currentPhotoProofInputData.notes
                order?.let {
                    if (it.requirePhotoProof && photoPackage != null && photoBuild != null) {
                        val loc = ordersService.getLocation().await()
                        val lat = loc.latitude
                        val lon = loc.longitude
                        val timestamp = (System.currentTimeMillis() / 1000).toString()
                        pod = ordersService.saveImagesPod(
                            PodPhotoInput(
                                photoPackage.toString(),
                                photoBuild.toString(),
                                lastLocation,
                                note,
                                orderId,
                                it.clientId,
                                order?.internalId.toString(),
                                pointId,
                                lat,
                                lon,
                                timestamp
                            )
                        ).await()
                    }
                }
                order = ordersService.markChecked(
                    orderId,
                    pointId,
                    activePointData.collectorName,
                    activePointData.idScanResult,
                    activePointData.signatureImage,
                    BitmapFactory.decodeFile(activePointData.photoProofPath),
                    activePointData.photoProofNote,
                    activePointData.customerVerificationMethod,
                    ignorePackages = true,
                    lastPoint = order?.order?.isLastPoint == true,
                    podAssetsId = pod?.uid,
                ).await().toViewModel(context)
                refreshOrderState()
                if (nextPoint == null) emit(OrderEvent.COMPLETE)
                else{
                    clearCurrentOrder()
                }
            } catch (ex: Exception) {
                emitError(PointCheckException(ex.message, ex))
            }
        }
    }

    /**
     * Clears the old reasons before requesting new ones for the point's type and arrival state. An
     * empty reply is stored as null, and FAILURE_REASONS_LOADED is emitted in both cases.
     */
    fun loadFailureReasons() {
        val orderId = order?.orderId ?: return
        val point = nextPoint ?: return
        loadManaged {
            failReasons = null
            failReasons = ordersService.getFailReasons(
                orderId,
                point.type,
                point.arrived
            ).await()
            if (failReasons?.size == 0) {
                failReasons = null
            }
            emit(OrderEvent.FAILURE_REASONS_LOADED)
        }
    }

    /**
     * Clears the old list first, so stale reasons are not shown while the request runs.
     */
    fun loadStoreWaitCancelReasons() {
        loadManaged {
            storeWaitCancelReasons = null
            storeWaitCancelReasons = ordersService.getStoreWaitCancelReasons().await()
            emit(OrderEvent.STORE_WAIT_CANCEL_REASONS_LOADED)
        }
    }

    /**
     * Submits enabled package states with empty count and compartment fields, then reports the
     * failure with an optional photo path. Per-point input is cleared before the refresh. CANCELED
     * is emitted when no point remains.
     */
    fun reportFailure(reasonId: String, photoPath: String? = null) {
        val orderId = order?.orderId ?: return
        val pointId = nextPoint?.pointId ?: return
        execManaged {
            if (!activePointData.packageStates.isNullOrEmpty()) {
                val audits =
                    activePointData.packageStates?.filter { !it.disabled }?.associate {
                        it.code to it.state
                    }
                ordersService.submitPackageScanData(orderId, pointId, audits ?: emptyMap(), "", "")
                    .await()
            }

            order = ordersService.reportPointFailed(
                orderId,
                pointId,
                reasonId,
                photoPath,
                lastPoint = order?.order?.isLastPoint == true
            ).await().toViewModel(
                context
            )
            clearCurrentOrder()
            refreshOrderState()
            if (order?.order?.isLastPoint == true) {
                hasAnyFailAttempt = true
            }
            if (nextPoint == null) emit(OrderEvent.CANCELED)
        }
    }

    /**
     * Emits CANCELED only after the server accepts the cancel. The upcoming-order alarm is
     * canceled only when the order has an unassignBefore value.
     */
    fun cancelOrder(cancelAllRecurrences: Boolean = false, reasonId: Int? = null) {
        val orderId = order?.orderId ?: return
        execManaged {
            ordersService.cancelOrder(
                orderId,
                cancelAllRecurrences,
                reasonId
            ).await()
            if (order?.unassignBefore != null) {
                upcomingOrderAlarmService.cancelUpcomingOrder(
                    orderId,
                    nextPoint!!.locationName,
                    nextPoint!!.address,
                    ZonedDateTime.of(nextPoint!!.deliveryTime, nextPoint!!.point.deliveryTimeZone),
                    order!!.internalId
                )
            }
            emit(OrderEvent.CANCELED)
        }
    }

    fun callClient() {
        val orderId = order?.orderId ?: return
        execManaged { ordersService.callClient(orderId).await() }
    }

    /**
     * The server's count replaces the local one, and exhaustion is checked first. For example, 0
     * tries with an invalid PIN emits PIN_CODE_EXHAUSTED. A null pinValid with tries left counts
     * as valid.
     */
    fun checkPinCode(pin: String? = null) {
        val orderId = order?.orderId ?: return
        val pointId = nextPoint?.pointId ?: return
        loadManaged {
            val response = ordersService.checkPinCode(orderId, pointId, pin).await()
            remainingTries = response.remainingTries
            notifyPropertyChanged(BR.remainingTries)
            when {
                response.remainingTries <= 0 -> emit(OrderEvent.PIN_CODE_EXHAUSTED)
                response.pinValid == false -> emit(OrderEvent.PIN_CODE_INVALID)
                else -> emit(OrderEvent.PIN_CODE_VALID)
            }
        }
    }

    fun requestOrderDelivery() {
        val orderId = order?.orderId ?: return
        execManaged {
            ordersService.requestOrderDelivery(orderId, false).await()
            emit(OrderEvent.DELIVERY_ALLOWED)
        }
    }

    /**
     * Sends the driver's position as "lat,lng" from currentDriverLocation, which reads "0.0,0.0"
     * until a tracking fix has arrived.
     */
    fun orderIDScanIssue(reason: String, documentType: String, birthDate: String, expirationDate: String, selectedIDType: String, documentCaptureMode: String, orderId: String){
        val location = "${currentDriverLocation.latitude}" + "," + "${currentDriverLocation.longitude}"
        execManaged {
            ordersService.orderIDScanIssue(reason, location, documentType, birthDate, expirationDate, selectedIDType, documentCaptureMode, orderId).await()
        }
    }

    /**
     * blockingFirst blocks the calling thread until locationSubject yields a value. Proximity
     * means under 100 m from the point's address coordinates, and the result is false with no next
     * point.
     */
    fun isDriverInPointProximity(): Boolean {
        val lastLocation = trackingService.locationSubject.blockingFirst()
        return nextPoint?.let { point ->
            val address = point.point.address
            val pointLocation = locationFor(address.lat, address.lng)
            pointLocation.distanceTo(lastLocation) < 100
        } ?: false
    }

    /**
     * For a canceled or delivered order it clears nextPoint and returns early. In that case
     * activePointData is not rebuilt and no LOADED or UPDATED event is emitted. Callers then emit
     * COMPLETE or CANCELED themselves.
     */
    private fun refreshOrderState() {
        if (order?.order?.status == OrderStatus.ORDER_CANCELED) {
            nextPoint = null
            return
        }
        if (order?.order?.status == OrderStatus.ORDER_DELIVERED) {
            nextPoint = null
            return
        }
        // Points are taken in list order, so the first unchecked one becomes the active point even
        // if a later one is also open.
        nextPoint = order?.points?.firstOrNull { !it.point.checked }
        activePointData = ActivePointData(nextPoint, context)
        if (order != null) {
            indexedOrder = listOf(IndexedOrderViewModel(order!!, 0, true))
        }
        if (orderLoaded) {
            emit(OrderEvent.UPDATED)
        } else {
            orderLoaded = true
            emit(OrderEvent.LOADED)
        }
    }

    /**
     * step indexes dropoffChecklist directly. The item is changed in place, so the property is
     * notified by hand.
     */
    fun markCheckedStep(step: Int, checked: Boolean = true) {
        dropoffChecklist[step].checked = checked
        notifyPropertyChanged(BR.dropoffChecklist)
    }

    /**
     * position counts options without the title. For example, position 0 stores
     * deliveryLocations[1].
     */
    fun setSelectedLocation(position: Int) {
        // the first entry of deliveryLocations is the checklist title
        currentPhotoProofInputData.location = deliveryLocations[position + 1].toString()
    }

    fun setLocationNotes(notes: String) {
        currentPhotoProofInputData.notes = notes;
    }

    /**
     * Picks the verification label by priority: PIN code, then ID scan, then signature, then the
     * default step text.
     */
    fun getStringVerifyCustomer(): String {
        return if (nextPoint?.requirePinCode == true) context.getString(R.string.order_checklist_step_2_pincode) else if (nextPoint?.requireIdScan == true) context.getString(
            R.string.order_checklist_step_2_id
        ) else if (nextPoint?.requireSignature == true) context.getString(R.string.order_checklist_step_2_signature) else context.getString(
            R.string.order_checklist_step_2
        )
    }

    /**
     * isDelivery picks the package photo slot, otherwise the building photo slot. The object is
     * changed in place, so it is notified explicitly.
     */
    fun setPhoto(photo: String?, isDelivery: Boolean) {
        if (isDelivery) {
            currentPhotoProofInputData.photoPackageUrl = photo
        } else {
            currentPhotoProofInputData.photoBuildingUrl = photo
        }
        notifyPropertyChanged(BR.currentPhotoProofInputData)
    }

    fun acknowledgeOsn() {
        userService.acknowledgeOsn()
    }

    /**
     * Sends "" as the order id when no order is loaded.
     */
    fun activateGetOrder() {
        val orderId = order?.orderId ?: ""
        ordersService.activateGetOrder(orderId);
    }

    fun deactivateGetOrder() {
        ordersService.deactivateGetOrder()
    }

    /**
     * Stores the flag as the text "true" or "false" under "isAppReview".
     */
    fun setAppReview(appReview:Boolean){
        storage.set("isAppReview", appReview.toString())
    }

    /**
     * Whether the order is checked decides the point type updated: DROPOFF points when
     * orderChecked is true, PICKUP points otherwise. Each matching point's full code list is then
     * written to storage.
     */
    fun updatePackageState(code: String, newState: String) {
        order?.points?.forEach {
            if(order?.orderChecked == true){
                if (it.type == PointType.DROPOFF) {
                    it.packageCodes.forEach { packageCode ->
                        if (packageCode.scanCode == code) {
                            packageCode.scanStatus = newState
                        }
                    }
                    setOrderStorage(order?.orderId, PointType.DROPOFF.name, it.packageCodes)
                }
            } else{
                if (it.type == PointType.PICKUP) {
                    it.packageCodes.forEach { packageCode ->
                        if (packageCode.scanCode == code) {
                            packageCode.scanStatus = newState
                        }
                    }
                    setOrderStorage(order?.orderId, PointType.PICKUP.name, it.packageCodes)
                }
            }
        }
    }

    /**
     * Upserts an entry keyed by order id and point type. For example, storing PICKUP codes for an
     * order that already has a DROPOFF entry adds a second entry. Storing PICKUP again replaces
     * that entry's codes.
     */
    private fun setOrderStorage(orderId: String?, point: String, packageCode: List<PackageCode>) {
        val packageList = if (storage.get("orderStorage") != null) {
            val list = getOrderStorage()

            if (list.none { it.orderId == orderId }) {
                list.add(
                    OrderCached(
                        orderId,
                        point,
                        packageCode
                    )
                )
            } else {
                if (list.any { it.orderId == orderId && it.point == point }) {
                    list.find { it.orderId == orderId && it.point == point }?.packageCodes = packageCode
                } else {
                    list.add(
                        OrderCached(
                            orderId,
                            point,
                            packageCode
                        )
                    )
                }
            }
            // The whole list is serialized and written back in one storage value.
            Gson().toJson(list)
        } else {
            Gson().toJson(
                mutableListOf(
                    OrderCached(
                        orderId,
                        point,
                        packageCode
                    )
                )
            )
        }
        storage.set("orderStorage", packageList)
    }

    /**
     * A TypeToken carries the generic list type to Gson, so entries come back as OrderCached
     * objects.
     */
    private fun getOrderStorage(): MutableList<OrderCached> {
        return Gson().fromJson(
            storage.get("orderStorage"),
            object : TypeToken<MutableList<OrderCached>>() {}.type
        )
    }

    /**
     * Replays the stored PICKUP states of the current order into activePointData and into the
     * order's package codes. The second call goes through updatePackageState, which writes storage
     * again for the point type chosen by orderChecked.
     */
    fun chargeLocalStorage() {
        if (storage.get("orderStorage") != null) {
            val list = getOrderStorage()
            if (!list.isNullOrEmpty()) {
                list.forEach { order ->
                    if (this.order?.orderId == order.orderId) {
                        if (order.point == PointType.PICKUP.name) {
                            order.packageCodes.forEach { packageState ->
                                activePointData.updatePackageState(packageState.scanCode, packageState.scanStatus)
                                updatePackageState(packageState.scanCode, packageState.scanStatus)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same replay as chargeLocalStorage for DROPOFF entries, followed by a notification of the
     * order property.
     */
    fun chargeLocalDropOffStorage(){
        if (storage.get("orderStorage") != null) {
            val list = getOrderStorage()
            if (!list.isNullOrEmpty()) {
                list.forEach { order ->
                    if (this.order?.orderId == order.orderId) {
                        if (order.point == PointType.DROPOFF.name) {
                            order.packageCodes.forEach { packageState ->
                                activePointData.updatePackageState(packageState.scanCode, packageState.scanStatus)
                                updatePackageState(packageState.scanCode, packageState.scanStatus)
                            }
                        }
                    }
                }
                notifyPropertyChanged(BR.order)
            }
        }
    }

    /**
     * Copies only "0" states from activePointData back onto matching package codes in every point.
     * It then stores each point's codes, and any type other than PICKUP is stored under the
     * DROPOFF key.
     */
    fun refreshBarcodeModel() {
        for (point in order?.points ?: emptyList()) {
            for (packageCode in point.packageCodes) {
                val state = activePointData.packageStates?.find { it -> it.code == packageCode.scanCode }?.state
                if(state=="0"){
                    packageCode.scanStatus = "0"
                }
            }
            if (point.type == PointType.PICKUP) {
                setOrderStorage(order?.orderId, PointType.PICKUP.name, point.packageCodes)
            } else {
                setOrderStorage(order?.orderId, PointType.DROPOFF.name, point.packageCodes)
            }
        }
    }

    /**
     * For each entry that has a pickup point, it rates the last arrived point. For example, states
     * "1","2","3" give scanCount "2/3" and status 2, and any "0" gives status 0. Status stays 3
     * when no point has arrived or packageCount is 0.
     */
    fun updatePackageStateUi() {
        indexedOrder.forEach { order ->
            order.order.points?.find { it.type == PointType.PICKUP }?.let {
                val points = order.order.points?.filter { it.arrived }
                var status = 3
                if (!points.isNullOrEmpty() && points.last().packageCount != 0) {
                    val packages = points.last().packageCodes
                    val scanCount = packages.filter { it.scanStatus == "2" || it.scanStatus == "1" }.count()
                    order.order.scanCount = "$scanCount/${packages.size}"
                    if (packages.any { it.scanStatus == "0" }) {
                        status = 0
                        order.order.orderPackageStatusColors = OrderPackageColorOptions(
                            0xff000000.toInt(),
                            0xffffffff.toInt(),
                            0xff000000.toInt())
                    }
                    else if (packages.any { it.scanStatus != "2" && it.scanStatus != "1" }) {
                        status = 2
                        order.order.orderPackageStatusColors = OrderPackageColorOptions(
                            0xffffffff.toInt(),
                            0xffff1c1c.toInt(),
                            0xffff1c1c.toInt())
                    } else {
                        status = 1
                        order.order.orderPackageStatusColors = OrderPackageColorOptions(
                            0xffffffff.toInt(),
                            0xff0fb266.toInt(),
                            0xff0fb266.toInt())
                    }
                }
                order.order.orderPackagesStatus = status
            }
            notifyPropertyChanged(BR.indexedOrder)
        }
    }

    /**
     * Per-point working data for the bound views. It collects verification inputs and package
     * states and is read by markChecked and reportFailure. A null point yields empty data with no
     * packages.
     */
    class ActivePointData(orderPoint: OrderPointViewModel?, context: Context) : ItemViewModel() {
        private val id: String? = orderPoint?.pointId
        var collectorName: String = ""
        @JvmField var idScanResult: IdScanResult? = null
        @JvmField var idScanResultPrimitive: Any? = null
        @JvmField var signatureImage: Bitmap? = null
        @JvmField var photoProofPath: String? = null
        @JvmField var photoProofNote: String? = null
        @JvmField var customerVerificationMethod: CustomerVerificationInput? = null
        /**
         * Decides below whether packages start enabled.
         */
        var isPickup: Boolean = orderPoint?.point?.type == PointType.PICKUP
        @JvmField var numberPackages: String? = null
        @JvmField var packageCompartment: String? = null
        /**
         * Number of package codes on the point, or 0 when there is no point or no codes.
         */
        val packageCount: Int = orderPoint?.point?.packageCodes?.size ?: (0 as Int?)!!
        val parkingSpot: ParkingSpot? = orderPoint?.point?.parkingSpot

        /**
         * At pickup points every package is enabled. At other points only packages whose status is
         * "0" are enabled. For example, dropoff statuses "0","1" give the second one disabled.
         */
        @get:Bindable
        val packageStates: List<PackageState>? = orderPoint?.point?.packageCodes?.map {
            PackageState(
                code = it.scanCode,
                state = it.scanStatus,
                disabled = if (isPickup) false else it.scanStatus != "0",
                context = context
            )
        }

        fun getId(): String? {
            return this.id
        }

        fun setIdScanResult(result: IdScanResult?) {
            this.idScanResult = result
        }

        fun getIdScanResultPrimitive(): Any? {
            return this.idScanResultPrimitive
        }

        fun setIdScanResultPrimitive(result: Any?) {
            this.idScanResultPrimitive = result
        }

        fun setSignatureImage(result: Bitmap?) {
            this.signatureImage = result
        }

        fun getSignatureImage(): Bitmap? {
            return this.signatureImage
        }

        fun getIdScanResult(): IdScanResult? {
            return this.idScanResult
        }

        fun getPhotoProofPath(): String? {
            return this.photoProofPath
        }

        fun setPhotoProofPath(result: String?) {
            this.photoProofPath = result
        }

        fun getPhotoProofNote(): String? {
            return this.photoProofNote
        }

        fun setPhotoProofNote(result: String?) {
            this.photoProofNote = result
        }

        fun getCustomerVerificationMethod(): CustomerVerificationInput? {
            return this.customerVerificationMethod
        }

        fun setCustomerVerificationMethod(result: CustomerVerificationInput?) {
            this.customerVerificationMethod = result
        }

        fun getNumberPackages(): String? {
            return this.numberPackages
        }

        fun setNumberPackages(result: String?) {
            this.numberPackages = result
        }

        fun getPackageCompartment(): String? {
            return this.packageCompartment
        }

        fun setPackageCompartment(result: String?) {
            this.packageCompartment = result
        }

        /**
         * Looks only among enabled packages. findPackageFirst below also matches disabled ones.
         */
        fun findPackage(code: String): PackageState? {
            return this.packageStates?.filter { !it.disabled }?.find { it.code == code }
        }

        fun findPackageFirst(code: String): PackageState? {
            return this.packageStates?.find { it.code == code }
        }

        /**
         * Resets every package with this code to "0", whether it is enabled or not.
         */
        fun reloadPackageState(code: String) {
            this.packageStates?.forEach {
                if (it.code == code) {
                    it.state = "0"
                    it.notifyPropertyChanged(BR._all)
                }
            }
            notifyPropertyChanged(BR.packageStates)
        }

        /**
         * Updates every enabled package with this code and notifies each one and the list.
         */
        fun updateState(code: String, state: String) {
            this.packageStates?.filter { !it.disabled }?.forEach {
                if (it.code == code) {
                    it.state = state
                    it.notifyPropertyChanged(BR._all)
                }
            }
            notifyPropertyChanged(BR.packageStates)
        }

        /**
         * Updates only the first enabled match and reports whether one was found.
         * chargeLocalStorage relies on this to skip disabled packages.
         */
        fun updatePackageState(code: String, state: String): Boolean {
            val packageState = packageStates?.filter { !it.disabled }?.find { it.code == code }
            packageState?.let {
                it.state = state
                it.notifyPropertyChanged(BR._all)
                notifyPropertyChanged(BR.packageStates)
                return true
            } ?: kotlin.run {
                return false
            }
        }
    }

    /**
     * One package row. state holds the scan status text that the three bindable getters below map
     * to a label, an icon and a color.
     */
    class PackageState(
        val code: String,
        var state: String,
        val disabled: Boolean,
        var focus: Boolean = false,
        val context: Context
    ) : ItemViewModel() {

        /**
         * Statuses "1" and "2" share the same label. Any unmapped status, "0" included, shows an
         * empty label.
         */
        @get:Bindable
        val stateString: String
            get() = when (state) {
                "1" -> "Scanned"
                "2" -> "Scanned"
                "3" -> "No barcode"
                "4" -> "Missing"
                else -> ""
            }

        /**
         * Any status other than "1" to "4" falls back to the plain package icon.
         */
        @get:Bindable
        val stateImage: Drawable?
            get() = when (state) {
                "1" -> context.getDrawable(R.drawable.ic_scanned)
                "2" -> context.getDrawable(R.drawable.ic_scanned)
                "3" -> context.getDrawable(R.drawable.ic_no_barcode)
                "4" -> context.getDrawable(R.drawable.ic_missing)
                else -> context.getDrawable(R.drawable.ic_package_black)
            }

        /**
         * The hex literals are Long values. toInt keeps their low 32 bits, which gives the signed
         * ARGB Int that views expect.
         */
        @get:Bindable
        val stateColor: Int
            get() = when (state) {
                "1" -> 0xff0fb266
                "2" -> 0xff0fb266
                "3" -> 0xffff1c1c
                "4" -> 0xff000000
                else -> 0xff000000
            }.toInt()
    }

}
