/*
 * Runs one batch of delivery orders for the driver: it loads the batch from OrdersService, works
 * out which point comes next, and sends arrival, check, failure, pin code and package scan results
 * back to the service, putting each returned order back into the batch. The bindable values
 * nextOrder, orderChecked, currentPoint and isLastPoint are worked out from batch and nextPoint,
 * so after the batch changes refreshOrderState has to run to move nextPoint on and emit LOADED,
 * UPDATED or COMPLETE. One location subscription, started after the first load, grades the
 * distance to the current point. Package scan states are cached as JSON in UserDataStorage under
 * "orderStorage" so they can be put back onto pickup or dropoff points later. The screen learns of
 * results through BatchEvent values passed to emit.
 */
package com.talrozo.driver.ui.orders.batches

import android.content.Context
import android.graphics.BitmapFactory
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.databinding.Bindable
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.ui.Dranebex
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talrozo.driver.BR
import com.talrozo.driver.R
import com.talrozo.driver.models.FailReason
import com.talrozo.driver.models.ItemDropoffChecklist
import com.talrozo.driver.models.OrderCached
import com.talrozo.driver.models.OrderPackageColorOptions
import com.talrozo.driver.models.OrderStatus
import com.talrozo.driver.models.PackageCode
import com.talrozo.driver.models.PaymentMethodState
import com.talrozo.driver.models.PhotoProofInputData
import com.talrozo.driver.models.PodPhotoInput
import com.talrozo.driver.models.PointType
import com.talrozo.driver.models.ResponsePod
import com.talrozo.driver.models.StoreWaitCancelReason
import com.talrozo.driver.services.OrdersService
import com.talrozo.driver.services.TrackingService
import com.talrozo.driver.services.UserInfo
import com.talrozo.driver.services.UserService
import com.talrozo.driver.storage.UserDataStorage
import com.talrozo.driver.ui.account.AccountViewModel
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.ui.orders.OrderFlowViewModel
import com.talrozo.driver.ui.orders.OrderPointViewModel
import com.talrozo.driver.ui.orders.OrderViewModel
import com.talrozo.driver.ui.orders.toViewModel
import com.talrozo.driver.ui.util.fromHtml
import com.talrozo.driver.util.isNotEmpty
import com.talrozo.driver.util.mainThread
import io.reactivex.functions.Consumer
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.rx2.await
import net.zenvevik.base.ItemViewModel
import net.zenvevik.core.binding.notifyChange
import net.zenvevik.core.util.locationFor
import net.zenvevik.core.util.orFalse

/**
 * View model of the batch flow. Sets up the observable properties and their
 * change delegates, subscribes to account and network updates, prepares the
 * delivery checklist, and derives the order and dropoff checked states from
 * the current batch.
 */
class BatchFlowViewModel @Inject constructor(
  private val context: Context,
  private val ordersService: OrdersService,
  private val trackingService: TrackingService,
  private val userService: UserService,
  private val storage: UserDataStorage,
  @Named("DRANEBEX_ORDER_ASSISTANT_ID") private val dranebexOrderAssistantId: Int
) : BaseViewModel<BatchEvent>() {

  // The numbers passed to notifyChange are the data-binding ids notified on change.
  @get:Bindable
  var account by notifyChange<AccountViewModel?>(null, BR.account)
    private set

  /**
   * Setting the batch also notifies orderChecked, because that value is read from the batch's
   * orders and would otherwise stay stale on screen.
   */
  @get:Bindable
  var batch by notifyChange<BatchViewModel?>(null, BR.batch, BR.orderChecked)

  /**
   * Setting the next point also notifies nextOrder, because nextOrder is found by looking up
   * nextPoint's id among the batch's orders.
   */
  @get:Bindable
  var nextPoint by notifyChange<OrderPointViewModel?>(null, BR.nextPoint, BR.nextOrder)

  @get:Bindable
  var currentPackagesOrder by notifyChange<OrderViewModel?>(null, BR.currentPackagesOrder)

  @get:Bindable
  var currentPackagesPickupPoint by notifyChange<OrderPointViewModel?>(null, BR.currentPackagesPickupPoint)

  /**
   * Returns the first order that owns a point whose id equals nextPoint's id. It is null when
   * there is no batch or when no order owns that point.
   */
  @get:Bindable
  val nextOrder: OrderViewModel?
    get() = batch?.orders?.firstOrNull { order ->
      order.points.any { it.pointId == nextPoint?.pointId }
    }

  /**
   * True as soon as one order is checked. It falls back to false when there is no batch.
   */
  @get:Bindable
  val orderChecked: Boolean
    get() = batch?.orders?.any {
      it.orderChecked
    } ?: false

  /**
   * True only when every order is checked. Kotlin's all returns true for an empty list, so a batch
   * with no orders counts as checked.
   */
  @get:Bindable
  val batchChecked: Boolean
    get() = batch?.orders?.all {
      it.orderChecked
    } ?: false

  /**
   * True when at least one order is still unchecked. It is false when there is no batch, the same
   * as when every order is checked.
   */
  val uncheckedOrders: Boolean
    get() = batch?.orders?.any {
      !it.orderChecked
    } ?: false

  /**
   * True when some dropoff point has not been checked yet. It is false when there is no batch.
   */
  val unconfirmedDropoffs: Boolean
    get() = batch?.dropoffs?.any {
      !it.point.checked
    } ?: false

  /**
   * Holds the point currently being worked on, with its package states and verification inputs. It
   * starts with no point and is rebuilt by refreshOrderState, refreshBarcodeList and the
   * setCurrentPackages methods, and by the bulk report loops for each point they visit.
   */
  @get:Bindable
  var activePointData by notifyChange(OrderFlowViewModel.ActivePointData(null, context), 8)

  /**
   * Set to null while loading, and also when the service returns an empty list, so the screen
   * treats "none" and "not loaded" alike.
   */
  @get:Bindable
  var failReasons by notifyChange<List<FailReason>?>(null, BR.failReasons)
  @get:Bindable
  var storeWaitCancelReasons by notifyChange<List<StoreWaitCancelReason>?>(null, BR.storeWaitCancelReasons)

  /**
   * Starts outside range, and stays there until the tracking subscription grades a first location.
   */
  @get:Bindable
  var distanceRestriction by notifyChange(DistanceRestriction.OUTSIDE_RANGE, BR.distanceRestriction)

  @get:Bindable
  var geofenceDistance by notifyChange(0f, BR.geofenceDistance)

  /**
   * Collects the photo proof inputs from setPhoto, setSelectedLocation and setLocationNotes. The
   * check methods read it, and clearCurrentOrder replaces it with an empty instance once a point
   * is done.
   */
  @get:Bindable
  var currentPhotoProofInputData by notifyChange(
    PhotoProofInputData(null, null), 51
  )
    private set

  /**
   * Starts as a blank GPS Location whose latitude and longitude are 0.0. Only the tracking
   * subscription replaces it, and that happens only while a current point exists.
   */
  @get:Bindable
  var currentDriverLocation by notifyChange(Location(LocationManager.GPS_PROVIDER), 47)

  /**
   * Index 0 holds the heading text and the options from the string array follow it. Because of
   * this layout, last() is the final option and setSelectedLocation adds one to its position.
   */
  @get:Bindable
  var deliveryLocations by notifyChange<MutableList<CharSequence>>(mutableListOf(), 60)
    private set

  @get:Bindable
  var hasToggleGeofenceOff by notifyChange(false, BR.hasToggleGeofenceOff)

  /**
   * Eight checklist entries, addressed by index through markCheckedStep, so valid steps run from 0
   * to 7.
   */
  @get:Bindable
  var dropoffChecklist by notifyChange(
    MutableList(8) { ItemDropoffChecklist(false) }, 68
  )

  @get:Bindable
  var hasOnline by notifyChange(true, BR.hasOnline)
    private set

  /**
   * Starts at 5, the same value that setPinCodeAttempts subtracts from and that clearCurrentOrder
   * restores.
   */
  @get:Bindable
  var remainingTries by notifyChange(5, BR.remainingTries)
  var expiredIdFailedReason: FailReason? = null
  /**
   * Chooses between LOADED, sent only the first time a state is reported, and UPDATED, sent every
   * time after that.
   */
  var orderLoaded = false
  /**
   * Set when a failure is reported on a point flagged as the order's last point. Nothing in this
   * class clears it.
   */
  @Bindable
  var hasAnyFailAttempt = false
  /**
   * Once markAllChecked sets this, refreshOrderState stops notifying orderChecked. No code in this
   * class sets it back to false.
   */
  var isMarkAllChecked = false
  /**
   * Filled by setResultStringPackageScan and cleared by clearCurrentOrder.
   */
  @get:Bindable
  var resultPackageScan: String? = null

  @get:Bindable
  var hasDranebexActive by notifyChange(false, BR.hasDranebexActive)
    private set

  @get:Bindable
  var batchMileage by notifyChange(0.0, BR.batchMileage)

  @get:Bindable
  var currentPickupPoint by notifyChange<OrderPointViewModel?>(null, BR.currentPickupPoint)

  @get:Bindable
  var packageScanIsDisplayed by notifyChange(false, BR.packageScanIsDisplayed)

  /**
   * Stays true until an account emission reports a payment state other than REGISTERED.
   */
  var stripeRegistered = true

  /**
   * Filled by the loadClientPhone overloads. PHONE_LOADED is emitted only when the number is not
   * blank.
   */
  @Bindable
  var clientPhone: String? = null

  init {
    // Only emissions of type UserInfo update the account and payment flag. Any other value from
    // the relay is ignored.
    disposables += userService.getOrCreateAccountRelay()
      .mainThread()
      .subscribe {
        if (it is UserInfo) {
          account = AccountViewModel(it.account)
          stripeRegistered = it.account.driver.payment.state == PaymentMethodState.REGISTERED
        }
      }

    // Network status reporting is switched on before subscribing, so the online subject has
    // something to report.
    ordersService.activateGetNetworkStatus()
    disposables += ordersService.getNetworkOnlineSubject()
      .mainThread()
      .subscribe {
        hasOnline = it
        notifyChange(BR.hasOnline)
      }

    // The heading is added first and the array options after it. The index-0 heading layout that
    // setSelectedLocation and the notes checks rely on comes from this order.
    deliveryLocations = mutableListOf<CharSequence>(context.getString(R.string.order_checklist_step_8).fromHtml())
    deliveryLocations.addAll(context.resources.getStringArray(R.array.order_checklist_step_8_list).toList())

    // The chat feature is on only when the stored flag is exactly "1". validateOpenChat reads the
    // same flag again each time it is called.
    hasDranebexActive = (storage.get("KEY_FF_DRANEBEX_CHAT") == "1")
  }

    companion object {
        /**
         * Radius in meters inside which the driver counts as in range, whatever the order's
         * geofence size is.
         */
        private const val RESTRICTION_METERS = 100
    }

    // While some pickup is still unchecked the first pickup is current, otherwise the next point
    val currentPoint: OrderPointViewModel?
        @Bindable get() = if (batch?.pickups?.any { !it.point.checked } == true) batch?.pickups?.first() else nextPoint

    /**
     * Looks up the order the same way nextOrder does and reports its last-point flag. It is false
     * when there is no batch, no matching order, or the flag is null.
     */
    @get:Bindable
    val isLastPoint: Boolean?
        get() =
            batch?.orders?.firstOrNull { order ->
                order.points.any { it.pointId == nextPoint?.pointId }
            }?.order?.isLastPoint.orFalse()

    /**
     * Read from UserService on every get, so the value is only refreshed on screen when the
     * property is notified.
     */
    @get:Bindable
    val notifyOsn: Boolean
        get() = userService.getNotifyOsn()



    /**
     * Turns used attempts into tries left, for example 2 attempts gives 3 remaining.
     */
    fun setPinCodeAttempts(attempts: Int) {
        remainingTries = 5 - attempts
        notifyPropertyChanged(BR.remainingTries)
    }

    @get:Bindable
    val isPincodeActivated: Boolean
        get() = nextPoint?.requirePinCode.orFalse()

    /**
     * Uses Kotlin's non-short-circuit or, so both flags are read. A missing next point counts as
     * false for both.
     */
    private val isIdScanActivated: Boolean
        get() = nextPoint?.requireIdScan.orFalse() or nextPoint?.requireSignature.orFalse()

    /**
     * The verify step shows when the order is explicitly not unattended, or when the point needs
     * an ID scan, a signature or a pin. If unattendedDelivery is null, that condition alone does
     * not show it.
     */
    @get:Bindable
    val isVerifyCustomerViewShown: Boolean
        get() = nextOrder?.unattendedDelivery == false || isIdScanActivated || isPincodeActivated

    /**
     * The value returned by the tracking service is not used by this method.
     */
    fun updateLocation() {
        trackingService.getLastKnowLocation()
    }

    private var trackingSetUp = false

    /**
     * The trackingSetUp guard keeps loadBatch from adding one more subscription each time it runs.
     */
    private fun setupTracking() {
        // One subscription serves every batch, since it reads batch and currentPoint on each update.
        if (trackingSetUp) return
        trackingSetUp = true
        disposables.plusAssign(
            trackingService.locationSubject
                .filter { it.isNotEmpty() }
                .mainThread()
                .subscribe(
                    Consumer { location ->
                        batch?.orders?.first()?.let { order ->
                            currentPoint?.let { point ->
                                currentDriverLocation = location
                                // distanceTo gives meters, so it compares directly with
                                // RESTRICTION_METERS and geofenceMeters.
                                val distance = point.location.distanceTo(location)
                                // With geofenceMeters 200 the extended limit is 220. A distance of
                                // 80 is IN_RANGE, 150 is IN_EXTENDED_RANGE and 230 is
                                // OUTSIDE_RANGE.
                                when {
                                    distance <= RESTRICTION_METERS -> distanceRestriction = DistanceRestriction.IN_RANGE
                                    distance <= order.geofenceMeters * 1.1 -> distanceRestriction = DistanceRestriction.IN_EXTENDED_RANGE
                                    distance > order.geofenceMeters * 1.1 -> distanceRestriction = DistanceRestriction.OUTSIDE_RANGE
                                }
                                geofenceDistance = distance
                            }
                        }
                    }
                )
        )
    }

    /**
     * updateOrder sets this back to false after every order update from the service.
     */
    fun setToggleGeofenceOff() {
        hasToggleGeofenceOff = true
    }

    fun setActiveTracking(enabled: Boolean) {
        trackingService.setActivePreArrivedTracking(enabled)
    }

    /**
     * The flag comes from String.toBoolean, so only "true", ignoring case, counts as blocked, and
     * a missing value gives false.
     */
    fun accountBlocked(): Pair<Boolean, String> =
        Pair(
            storage.get("isBlockedAccount").toBoolean(),
            storage.get("blockedAccountMessage")
        )

    /**
     * Returns whether the chat feature is on straight away. The login check and the opening of the
     * chat run later inside execManaged, so callers cannot wait on them through this return value.
     */
    fun validateOpenChat(): Boolean {
        val isEnabled = storage.get("KEY_FF_DRANEBEX_CHAT") == "1"
        if (isEnabled) {
            execManaged {
                val userId = storage.get("user_id")
                // A failed login check gives no data, and orFalse turns that into not logged in,
                // which leads to a fresh login.
                val isLoggedIn = Dranebex.instance.isLoggedIn(userId = userId).dataOrNull.orFalse()
                if (isLoggedIn) {
                    openChat()
                } else {
                    // Gets a chat token from UserService and logs in with it. openChat runs only
                    // after that login succeeds.
                    val jwt = userService.getDranebexToken().await()
                    logInDranebex(jwt)
                }
            }
        }

        return isEnabled
    }

    /**
     * Success opens the chat. An error emits NOT_LOGGED_IN_DRANEBEX so the screen can react, and
     * the chat stays closed.
     */
    private fun logInDranebex(jwt: String) {
        Dranebex.instance.logIn(
            jwt = jwt
        ) { result ->
            when (result) {
                is KusResult.Success -> {
                    println(result.data)
                    openChat()
                }
                is KusResult.Error -> {
                    println(result.exception.localizedMessage)
                    emit(BatchEvent.NOT_LOGGED_IN_DRANEBEX)
                }
            }
        }
    }


    /**
     * Tags the customer with the next order's id, or an empty string when there is none. It then
     * sets the order assistant and opens a conversation once the description callback fires.
     */
    private fun openChat() {

        val orderIdStr = mapOf(
            "orderIdStr" to (nextOrder?.orderId ?: "")
        )

        val customerAttributes = KusCustomerDescribeAttributes(
            customAttributes = orderIdStr
        )

        // The active conversation id is read here, before describeCustomer, so the callback
        // decides with the value taken at the moment the chat was opened.
        val conversationId: String? =
            Dranebex
                .instance
                .observeActiveConversationIds()
                .value
                ?.firstOrNull()

        // The injected value is a string resource id, which is turned into the assistant name
        // here.
        val assistant: String = context.getString(dranebexOrderAssistantId)


        Dranebex.instance.overrideAssistant(
            assistant,
        ) { }

        Dranebex.instance.describeCustomer(
            attributes = customerAttributes,
            callback = {
                // Resume the active conversation when there is one, otherwise start a new one
                if (conversationId != null) {
                    Dranebex.instance.openConversationWithId(conversationId)
                } else {
                    Dranebex.instance.openNewConversation()
                }
            }
        )
    }

    /**
     * Returns early for a batch that is already loaded, so calling it twice with the same id makes
     * no network calls.
     */
    fun loadBatch(batchId: String, batchDeliverable: Boolean, orderIds: List<String>) {
        if (batchId == batch?.id) {
            // We don't need to refresh the batch if it's the same
            return
        }

        loadManaged {
            batch = ordersService.getBatch(batchId, batchDeliverable, orderIds).await()
                .toViewModel(context, storage)
            // Offline, mileage comes from the loaded batch's own distance. Online, it is fetched
            // from the service.
            batchMileage =
                if (!ordersService.isOnline()) batch!!.distanceMiles.toDouble()
                else ordersService.getBatchMileage(
                    batchId.ifEmpty {
                        batch?.orders?.first()
                            ?.batchId.orEmpty()
                    }
                ).await().toDouble()
            // refreshOrderState has to run before setupTracking, so that nextPoint and
            // currentPoint are set before the first location update is graded.
            refreshOrderState()
            setupTracking()
        }
    }

    fun validateNetworkOnline(): Boolean = ordersService.getNetworkStatus()

    /**
     * Passes the current batch's id, delivery flag and order ids. With no batch loaded it sends an
     * empty id, false and an empty list.
     */
    fun activateGetBatch() {
        ordersService.activateGetBatch(
            batch?.id.orEmpty(),
            batch?.deliveryAllowed ?: false,
            batch?.orders?.map { it.orderId } ?: listOf()
        )
    }

    fun deactivateGetBatch() = ordersService.deactivateGetBatch()

    /**
     * Rebuilding activePointData from nextPoint resets its package states to match that point.
     */
    fun refreshBarcodeList() {
        activePointData = OrderFlowViewModel.ActivePointData(nextPoint, context)
    }

    /**
     * Resets every package whose scan code matches to status "0" across all points of all orders,
     * then writes each point's codes to the local cache.
     */
    fun refreshBarcodeList(code: String) {
        val data = batch!!
        data.orders.forEach { order ->
            order.points.forEach { orderPoint ->
                orderPoint.packageCodes.forEach{ pc ->
                    if(pc.scanCode == code){
                        pc.scanStatus = "0"
                    }
                }
                // Pickup points are cached under the PICKUP name and every other point type under
                // DROPOFF, one entry for each order and point name.
                if (orderPoint.type == PointType.PICKUP) {
                    setOrderStorage(
                        order.orderId,
                        PointType.PICKUP.name,
                        orderPoint.packageCodes
                    )
                } else
                    setOrderStorage(
                        order.orderId,
                        PointType.DROPOFF.name,
                        orderPoint.packageCodes
                    )

            }
        }
    }


    /**
     * Keeps one cached entry for each order id and point name. A new order id adds an entry, a
     * known pair replaces its package codes, and a known order with a new point name adds another
     * entry.
     */
    fun setOrderStorage(orderId: String?, point: String, packageCode: List<PackageCode>){
        val json = if(storage.get("orderStorage") != null){
            val orderList = getOrderStorage()
            // For example, with a cached (A, PICKUP) entry, saving (A, DROPOFF) adds a second
            // entry, while saving (A, PICKUP) again only swaps its codes.
            if(!orderList.any{ it.orderId == orderId }) orderList.add(OrderCached(orderId, point, packageCode))
            else{
                orderList.firstOrNull{ it.orderId == orderId && it.point == point}?.let {
                    it.packageCodes = packageCode
                } ?: orderList.add(OrderCached(orderId, point, packageCode))
            }
            Gson().toJson(orderList)
        } else {
            Gson().toJson(mutableListOf(OrderCached(orderId, point, packageCode)))
        }
        storage.set("orderStorage", json)
    }
    /**
     * A TypeToken keeps the element type, so Gson builds OrderCached objects and not generic maps.
     */
    private fun getOrderStorage(): MutableList<OrderCached> = Gson().fromJson(
        storage.get("orderStorage"),
        object : TypeToken<MutableList<OrderCached>>() {}.type
    )

    /**
     * Does nothing when there is no next order or point, or the point has no id. Only the last
     * dash-separated part of the point id is sent.
     */
    fun loadClientPhone(view: View? = null){
        execManaged {
            val orderId = nextOrder?.orderId ?: return@execManaged
            val orderPoint = nextPoint ?: return@execManaged
            val pointId = orderPoint.pointId ?: return@execManaged
            // A point id of "abc-123" sends "123".
            val point = pointId.split("-").last()
            clientPhone = ordersService.getClientPhone(orderId, point).await()
            if(!clientPhone.isNullOrBlank()) emit(BatchEvent.PHONE_LOADED)
        }
    }

    /**
     * The same lookup as the overload above, but for a given point, so the phone for any point can
     * be loaded and not only the next one.
     */
    fun loadClientPhone(item: OrderPointViewModel){
        execManaged {
            val orderId = item.orderId ?: return@execManaged
            val pickup = item
            val pointId = pickup.pointId ?: return@execManaged
            val point = pointId.split("-").last()
            clientPhone = ordersService.getClientPhone(orderId, point).await()
            if(!clientPhone.isNullOrBlank()) emit(BatchEvent.PHONE_LOADED)
        }
    }

    /**
     * Checks in order pin code, then ID scan, then signature, so a point that needs both a pin and
     * an ID shows the pin text.
     */
    fun getStringVerifyCustomer(): String{
        return when{
            nextPoint?.requirePinCode == true -> context.getString(R.string.order_checklist_step_2_pincode)
            nextPoint?.requireIdScan == true -> context.getString(R.string.order_checklist_step_2_id)
            nextPoint?.requireSignature == true -> context.getString(R.string.order_checklist_step_2_signature)
            else -> context.getString(R.string.order_checklist_step_2)
        }
    }

    /**
     * Every service reply goes through here. The order is swapped into the batch, the geofence
     * toggle is reset for the next point, and the batch is notified so bound views redraw.
     */
    private fun updateOrder(order: OrderViewModel){
        batch?.updateOrder(order)
        hasToggleGeofenceOff = false
        notifyPropertyChanged(BR.batch)
    }

    // set current orders
    fun setCurrentPackagesOrder(orderId: String){
        // Selects an order's first pickup point as the active point for package work, then emits
        // SET_CURRENT_PACKAGES_ORDER_COMPLETED.
        execManaged {
            val model = batch?.orders?.first{ it.orderId == orderId} ?: return@execManaged
            currentPackagesOrder = model
            val pickupPoint = currentPackagesOrder?.points?.first{ it.type == PointType.PICKUP} ?: return@execManaged
            currentPackagesPickupPoint = pickupPoint
            activePointData = OrderFlowViewModel.ActivePointData(currentPackagesPickupPoint, context)
            emit(BatchEvent.SET_CURRENT_PACKAGES_ORDER_COMPLETED)
        }
    }

    /**
     * Like setCurrentPackagesOrder, but takes the first dropoff point and then puts back cached
     * dropoff scan states onto the new active point data.
     */
    fun setCurrentPackagesOrderDropoff(orderId: String){
        execManaged {
            val model = batch?.orders?.first{ it.orderId == orderId} ?: return@execManaged
            currentPackagesOrder = model
            val dropoffPoint = currentPackagesOrder?.points?.first{ it.type == PointType.DROPOFF} ?: return@execManaged
            currentPackagesPickupPoint = dropoffPoint
            activePointData = OrderFlowViewModel.ActivePointData(currentPackagesPickupPoint, context)
            chargeLocalDropOffStorage()
            emit(BatchEvent.SET_CURRENT_PACKAGES_ORDER_COMPLETED)
        }
    }



    /**
     * Marks an order point arrived; outside the geofence range the next point's location is sent along
     */
    fun markArrived(point: OrderPointViewModel, isOutsideRange: Boolean) {
        // The local name batch hides the property, so the later writes go through
        // this@BatchFlowViewModel to reach the property and not the local copy.
        val batch = batch ?: return
        val order = batch.orders?.firstOrNull { it.points.any { it.pointId == point.pointId } } ?: return
        val orderId = order.orderId ?: return
        val pointId = point.pointId

        execManaged {
            if (isOutsideRange) {
                // Sends the next point's address as "lat,lng". For example, lat 40.5 and lng -3.7
                // give "40.5,-3.7".
                val location =
                    nextPoint?.point?.address?.lat.toString() + "," + nextPoint?.point?.address?.lng.toString()
                val updatedOrder =
                    ordersService
                        .markArrived(
                            orderId,
                            pointId,
                            null,
                            geofenceDistance,
                            isOutsideRange = isOutsideRange,
                            pointCoords = location
                        )
                        .await()
                        .toViewModel(context)
                // After a pickup arrival the whole batch is fetched again first, so updateOrder
                // then merges the reply into the fresh batch.
                if (point.type == PointType.PICKUP)
                    this@BatchFlowViewModel.batch!!.let { currentBatch ->
                        val orders = currentBatch.orders.map { it.orderId }
                        this@BatchFlowViewModel.batch = ordersService
                            .getBatch(currentBatch.id, currentBatch.deliveryAllowed, orders).await().toViewModel(context)
                    }

                updateOrder(updatedOrder)
            } else {
                val updatedOrder =
                    ordersService
                        .markArrived(orderId, pointId, null, geofenceDistance)
                        .await()
                        .toViewModel(context)
                if (point.type == PointType.PICKUP)
                    this@BatchFlowViewModel.batch!!.let { currentBatch ->
                        val orders = currentBatch.orders.map { it.orderId }
                        this@BatchFlowViewModel.batch = ordersService
                            .getBatch(currentBatch.id, currentBatch.deliveryAllowed, orders).await().toViewModel(context)
                    }

                updateOrder(updatedOrder)
                refreshOrderState()

                if (nextPoint == null) emit(BatchEvent.COMPLETE)
            }
        }
    }


    /**
     * Sends the parking spot with the arrival. Afterwards the next point becomes the first
     * displayed pickup not yet arrived at, and the state is refreshed only when there is none
     * left.
     */
    fun markArrivedAtParkingSpot(parkingSpot: String, point: OrderPointViewModel) {
        val batch = batch ?: return
        val order = batch.orders?.firstOrNull { it.points.any { it.pointId == point.pointId } } ?: return
        val orderId = order.orderId ?: return
        val pointId = point.pointId

        execManaged {
            val updatedOrder =
                ordersService.markArrived(orderId, pointId, parkingSpot, geofenceDistance).await()
                    .toViewModel(context)

            if (point.type == PointType.PICKUP)
                this@BatchFlowViewModel.batch!!.let {
                    val orders = it.orders.map { it.orderId }
                    this@BatchFlowViewModel.batch = ordersService
                        .getBatch(it.id, it.deliveryAllowed, orders).await().toViewModel(context)
                }

            updateOrder(updatedOrder)
            // This lookup sets nextPoint to a pickup, while refreshOrderState would choose a
            // dropoff.
            nextPoint = this@BatchFlowViewModel.batch?.displayedPoints?.firstOrNull {
                it.type == PointType.PICKUP && it.arrived == false
            }
            if (nextPoint == null) {
                refreshOrderState()
            }
            // Uses the same LOADED or UPDATED rule as refreshOrderState, so the first report after
            // loading is LOADED.
            if (orderLoaded) {
                emit(BatchEvent.UPDATED)
            } else {
                orderLoaded = true
                emit(BatchEvent.LOADED)
            }
            if (nextPoint == null) emit(BatchEvent.COMPLETE)
        }
    }

    fun notifyChangeIdScan(isSuccess: Boolean = true) {
        if (isSuccess) {
            emit(BatchEvent.ID_SCAN_LOADED)
        } else {
            emit(BatchEvent.ID_SCAN_FAIL)
        }
    }

    /**
     * The scan result is stored before the event, so handlers of PACKAGE_SCAN_SUCCESS can read it.
     */
    fun setResultStringPackageScan(result: String) {
        resultPackageScan = result
        emit(BatchEvent.PACKAGE_SCAN_SUCCESS)
    }


    /**
     * Gives focus only to the package whose code equals the value. A null value removes focus from
     * all of them.
     */
    fun setFocusedPackageCode(value: String?) {
        activePointData.packageStates?.forEach { it.focus = it.code == value }
        notifyPropertyChanged(BR.activePointData)
    }

    /**
     * The default is nextPoint, read at call time. The method returns without a request when no
     * order owns the point, or when the point id or batch id is missing.
     */
    fun markChecked(point: OrderPointViewModel? = nextPoint) {
        val order = batch?.orders?.firstOrNull { it.points.any { it.pointId == point?.pointId } } ?: return
        val orderId = order.orderId
        val pointId = point?.pointId
        val batchId = batch?.id
        if (point != null && pointId != null && batchId != null) {
            execManaged {
                try {
                    var pod: ResponsePod? = null
                    val packageImageS3 = currentPhotoProofInputData.photoPackageUrl
                    val buildingImageS3 = currentPhotoProofInputData.photoBuildingUrl
                    val imagesLocation = currentPhotoProofInputData.location
                    // Notes are only sent along when the last delivery location option is selected
                    val imagesNotes = if (imagesLocation == deliveryLocations.last()) {
                        currentPhotoProofInputData.notes
                    } else {
                        ""
                    }

                    // Upload the photo proof first so its id can be attached to the check
                    val nextOrder = nextOrder
                    if (nextOrder != null) {
                        if (nextOrder.requirePhotoProof && packageImageS3 != null && buildingImageS3 != null) {
                            val location = ordersService.getLocation().await()
                            // Unix time in seconds. For example, 12345678 ms gives "12345".
                            val time = ((System.currentTimeMillis() / 1000L).toString())
                            pod = ordersService.saveImagesPod(
                                    PodPhotoInput(
                                            packageImageS3,
                                            buildingImageS3,
                                            imagesLocation,
                                            imagesNotes,
                                            orderId,
                                            order.clientId,
                                            order.internalId.toString(),
                                            pointId,
                                            location.latitude,
                                            location.longitude,
                                            timestamp = time
                                    )
                            ).await()
                        }
                    }

                    // Only packages that are not disabled are sent, as code to state. For example,
                    // A "1" enabled and B "3" disabled sends {A: "1"}.
                    if (!activePointData.packageStates.isNullOrEmpty() && point.point.requirePackageScan) {
                        ordersService.submitPackageScanData(
                                orderId,
                                pointId,
                                packages = activePointData.packageStates?.filter { !it.disabled }?.associateBy { it.code }?.mapValues { it.value.state } ?: emptyMap(),
                                activePointData.numberPackages ?: "",
                                activePointData.packageCompartment ?: ""
                        ).await()
                    }

                    // The positional false is ignorePackages, which the parameter names in
                    // markCheckedWithoutPackages show. The pod uid links the uploaded photos to
                    // this check.
                    val details = ordersService.markChecked(
                            orderId,
                            pointId,
                            activePointData.collectorName,
                            activePointData.idScanResult,
                            activePointData.signatureImage,
                            BitmapFactory.decodeFile(activePointData.photoProofPath),
                            activePointData.photoProofNote,
                            activePointData.customerVerificationMethod,
                            false,
                            order.order.isLastPoint.orFalse(),
                            pod?.uid,
                            batchId = batchId
                    ).await()

                    val completedOrder = details.toViewModel(context)
                    updateOrder(completedOrder)
                    refreshOrderState()
                    // Once no unchecked dropoff remains, the payment status is checked and
                    // COMPLETE is emitted. Otherwise the per-point inputs are cleared for the next
                    // point.
                    if (nextPoint == null) {
                        userService.checkPaymentStatus()
                        emit(BatchEvent.COMPLETE)
                    } else {
                        clearCurrentOrder()
                    }
                } catch (e: Exception) {
                    // Any failure in the upload, the scan submit or the check is wrapped in
                    // PointCheckException and sent to the screen, so nothing escapes the
                    // coroutine.
                    emitError(PointCheckException(e.message, e))
                }
            }
        }
    }


    fun orderIDScanIssue(
        reason:String,
        documentType: String,
        birthDate: String,
        expirationDate: String,
        selectedIDType: String,
        documentCaptureMode: String,
        orderId: String
    ){
        // Uses the last tracked location, which stays 0.0,0.0 until the tracking subscription has
        // stored a fix.
        val location = currentDriverLocation
        val coordinates = location.latitude.toString() + "," +
                location.longitude.toString()

        execManaged {
            ordersService.orderIDScanIssue(reason, coordinates,
                documentType,
                birthDate,
                expirationDate,
                selectedIDType,
                documentCaptureMode,
                orderId
            ).await()
        }
    }



    /**
     * Resets the per-point inputs: photo proof, checklist ticks, pin tries back to 5, and the scan
     * result. The values changed in place are notified by hand.
     */
    private fun clearCurrentOrder() {
        currentPhotoProofInputData = PhotoProofInputData(null, null)
        // map is used only for its side effect on each item. The list it builds is thrown away.
        dropoffChecklist.map { item ->
            item.checked = false
        }
        remainingTries = 5
        resultPackageScan=null
        // raw data binding property ids
        notifyPropertyChanged(BR.remainingTries)
        notifyPropertyChanged(BR.dropoffChecklist)
        notifyPropertyChanged(BR.currentPhotoProofInputData)
    }


    /**
     * Marks the current point as checked without scanning packages. When the order
     * requires photo proof, the pod photos are uploaded first.
     */
    fun markCheckedWithoutPackages() {
        // Sends ignorePackages true, passes no batch id and submits no package scan data. The
        // photo proof upload works the same way as in markChecked.
        val oid = nextOrder?.orderId ?: return
        val pointId = nextPoint?.pointId ?: return

        execManaged {
            try {
                val photoPackageUri = currentPhotoProofInputData.photoPackageUrl
                val photoBuildingUri = currentPhotoProofInputData.photoBuildingUrl
                val location = currentPhotoProofInputData.location
                val note =
                    if (location == deliveryLocations.last()) currentPhotoProofInputData.notes else ""

                // upload the pod photos when the order requires photo proof
                val pod = if (nextOrder?.requirePhotoProof == true
                    && photoPackageUri != null
                    && photoBuildingUri != null
                ) {
                    ordersService.run {
                        val locationResult = getLocation().await()
                        val timestamp =
                            (System.currentTimeMillis() / 1000).toString()
                        saveImagesPod(
                            PodPhotoInput(
                                photoPackageUri.toString(),
                                photoBuildingUri.toString(),
                                location,
                                podLocationNotes = note,
                                oid,
                                nextOrder?.clientId,
                                nextOrder?.internalId.toString(),
                                pointId,
                                locationResult.latitude,
                                locationResult.longitude,
                                timestamp
                            )
                        ).await()
                    }
                } else null
                // Unlike markChecked, finishing here does not call checkPaymentStatus before
                // COMPLETE.
                val checked = ordersService.markChecked(
                    orderId = oid,
                    pointId = pointId,
                    recipientName = activePointData.collectorName,
                    idScanResult = activePointData.idScanResult,
                    signatureImage = activePointData.signatureImage,
                    proofPhoto = BitmapFactory.decodeFile(activePointData.photoProofPath),
                    photoProofNote = activePointData.photoProofNote,
                    customerVerificationMethod = activePointData.customerVerificationMethod,
                    ignorePackages = true,
                    lastPoint = (nextOrder?.order?.isLastPoint == true),
                    podAssetsId = pod?.uid
                ).await().toViewModel(context)
                updateOrder(checked)
                refreshOrderState()
                if (nextPoint == null) {
                    emit(BatchEvent.COMPLETE)
                } else {
                    clearCurrentOrder()
                }
            } catch (e: Exception) {
                emitError(PointCheckException(e.message, e))
            }
        }
    }



    /**
     * Needs a next order and point. The reasons depend on the point's type and whether the driver
     * has arrived there.
     */
    fun loadFailureReasons() {
        val oid = nextOrder?.orderId ?: return
        val point = nextPoint ?: return
        loadManaged {
            failReasons = null
            val result = ordersService.getFailReasons(
                oid,
                point.type,
                point.arrived
            ).await()
            failReasons = result
            // An empty result is stored as null, so the screen sees one "no reasons" state.
            if ((failReasons?.size ?: 0) == 0) {
                failReasons = null
            }
            emit(BatchEvent.FAILURE_REASONS_LOADED)
        }
    }




    fun loadStoreWaitCancelReasons() {
        loadManaged {
            // Cleared before the request, so observers never see the previous list while loading.
            storeWaitCancelReasons = null
            val result = ordersService.getStoreWaitCancelReasons().await()
            storeWaitCancelReasons = result
            emit(BatchEvent.STORE_WAIT_CANCEL_REASONS_LOADED)
        }
    }


    /**
     * The point comes from activePointData and not from nextPoint, so it reports whichever point
     * is active. The method returns early when no order id can be found.
     */
    fun reportFailure(reasonId: String, photoPath: String? = null) {
        val pointId = activePointData.getId() ?: return
        val order = batch?.orders?.first { it.points.any { it.pointId == pointId } }
        val orderId = order?.orderId ?: return
        // Prefers nextOrder when it is the same order, otherwise looks the order up in the batch.
        // Its last-point flag decides the failure payload and hasAnyFailAttempt.
        val targetOrder = nextOrder?.takeIf { it.orderId == orderId }
                ?: batch?.orders?.firstOrNull { it.orderId == orderId }
                ?: return
        // call sequential
        execManaged {
            // send package scan data
            if (!activePointData.packageStates.isNullOrEmpty()) {
                val map = (activePointData.packageStates ?: emptyList())
                        .filter { !it.disabled }
                        .associateBy { it.code }
                ordersService.submitPackageScanData(
                        orderId,
                        pointId,
                        map.mapValues { it.value.state },
                        "",
                        ""
                ).await()
            }

            // run submit failure
            val result = ordersService.reportPointFailed(
                    orderId,
                    pointId,
                    reasonId,
                    photoPath,
                    targetOrder.order.isLastPoint == true
            ).await()
            // The service reply takes the place of the order in the batch before the state is
            // refreshed, so nextPoint moves past the failed point.
            val newOrder = result.toViewModel(context)
            updateOrder(newOrder)
            clearCurrentOrder()
            refreshOrderState()

            // clear active point
            clearCurrentOrder()

            // mark last order as failed attempt
            if (targetOrder.order.isLastPoint == true) {
                hasAnyFailAttempt = true
            }

            // now if this is last point, we need to leave the flow
            if (nextPoint == null) {
                // CANCELED is emitted instead of COMPLETE when the failure leaves no unchecked
                // dropoff.
                emit(BatchEvent.CANCELED)
            }
        }
    }

    /**
     * Reports every pickup point of every order as failed, one after another. activePointData is
     * rebuilt for each point so its package states come from that point.
     */
    fun reportAllFailure(reasonId: String, photoPath: String? = null) {
        execManaged {
            val batch = batch ?: return@execManaged
            batch.orders?.forEach { order ->
                order.points.forEach { point ->
                    if (point.type != PointType.PICKUP) {
                        // return@forEach skips only this point, and the loop goes on to the next
                        // one.
                        return@forEach
                    }
                    activePointData = OrderFlowViewModel.ActivePointData(point, context)
                    val orderId = order.orderId
                    val pointId = point.pointId
                    val pointData = activePointData
                    // send package scan data
                    if (!pointData.packageStates.isNullOrEmpty()) {
                        val map = (pointData.packageStates ?: emptyList())
                                .filter { !it.disabled }
                                .associateBy { it.code }
                        ordersService.submitPackageScanData(
                                orderId,
                                pointId,
                                map.mapValues { it.value.state },
                                "",
                                ""
                        ).await()
                    }

                    // run submit failure
                    val result = ordersService.reportPointFailed(
                            orderId,
                            pointId,
                            reasonId,
                            photoPath,
                            order.order.isLastPoint == true
                    ).await()
                    val newOrder = result.toViewModel(context)
                    updateOrder(newOrder)
                    clearCurrentOrder()
                    refreshOrderState()

                    // clear active point
                    clearCurrentOrder()

                    // mark last order as failed attempt
                    if (order.order.isLastPoint == true) {
                        hasAnyFailAttempt = true
                    }

                    // now if this is last point, we need to leave the flow
                    if (nextPoint == null) {
                        // This check runs after each point, so CANCELED may be sent while the loop
                        // is still running.
                        emit(BatchEvent.CANCELED)
                    }
                }
            }
        }
    }


    /**
     * Handles every unchecked order's pickup points. A point whose packages all ended as Damaged
     * or Short is reported failed, and any other point is checked.
     */
    fun markAllChecked(reasonId: String, photoPath: String? = null) {
        execManaged {
            // Set first so the refreshOrderState calls in the loop skip the orderChecked
            // notification.
            isMarkAllChecked = true

            val orders = batch?.orders ?: return@execManaged

            orders.forEach { order ->
                if (order.orderChecked) return@forEach

                order.points.forEach pointLoop@{ point ->
                    if (point.type != PointType.PICKUP) return@pointLoop

                    activePointData = OrderFlowViewModel.ActivePointData(point, context)

                    val orderId = order.orderId
                    val pointId = point.pointId
                    val batchId = order.batchId ?: ""

                    // A point whose packages all have scan status 3 or 4 is reported as failed
                    if (point.packageCodes.isNotEmpty() && point.packageCodes.all { it.scanStatus in arrayOf("3", "4") }) {
                        if (!activePointData.packageStates.isNullOrEmpty()) {
                            val map = (activePointData.packageStates ?: emptyList())
                                .filter { !it.disabled }
                                .associate { it.code to it.state }

                            ordersService.submitPackageScanData(orderId, pointId, map, "", "")
                                .await()
                        }

                        // The failure passes the order's last-point flag as it is, with the reason
                        // and photo given to markAllChecked.
                        val failedDetails = ordersService.reportPointFailed(orderId, pointId, reasonId, photoPath, order.order.isLastPoint)
                            .await()

                        updateOrder(failedDetails.toViewModel(context))
                        clearCurrentOrder()
                        refreshOrderState()
                        clearCurrentOrder()

                        if (order.order.isLastPoint) {
                            hasAnyFailAttempt = true
                        }

                        if (nextPoint == null) {
                            emit(BatchEvent.CANCELED)
                        }
                    } else {
                        // This path follows markChecked, but the photo proof upload depends on
                        // nextOrder's requirement and the batch id comes from the order itself, or
                        // an empty string.
                        try {
                            var podImages: ResponsePod? = null
                            val photoPackageUrl = currentPhotoProofInputData.photoPackageUrl
                            val photoBuildingUrl = currentPhotoProofInputData.photoBuildingUrl
                            val deliveryLocation = currentPhotoProofInputData.location

                            // Notes are only sent for the last delivery location
                            val notes = if (deliveryLocation == deliveryLocations.last()) {
                                currentPhotoProofInputData.notes
                            } else {
                                ""
                            }

                            if (
                                nextOrder?.requirePhotoProof == true
                                && photoPackageUrl != null
                                && photoBuildingUrl != null
                            ) {
                                val latLng = ordersService.getLocation().await()
                                val timestamp = (System.currentTimeMillis() / 1000).toString()
                                podImages = ordersService.saveImagesPod(
                                    PodPhotoInput(
                                        photoPackageUrl.toString(),
                                        photoBuildingUrl.toString(),
                                        deliveryLocation,
                                        notes,
                                        orderId,
                                        order.clientId,
                                        order.internalId.toString(),
                                        pointId,
                                        latLng.latitude,
                                        latLng.longitude,
                                        timestamp
                                    )
                                ).await()
                            }

                            if (!activePointData.packageStates.isNullOrEmpty() && point.point.requirePackageScan) {
                                val map = (activePointData.packageStates ?: emptyList())
                                    .filter { !it.disabled }
                                    .associate { it.code to it.state }

                                ordersService.submitPackageScanData(
                                    orderId,
                                    pointId,
                                    map,
                                    activePointData.numberPackages ?: "",
                                    activePointData.packageCompartment ?: ""
                                ).await()
                            }

                            val orderDetails = ordersService.markChecked(
                                orderId,
                                pointId,
                                activePointData.collectorName,
                                activePointData.idScanResult,
                                activePointData.signatureImage,
                                BitmapFactory.decodeFile(activePointData.photoProofPath),
                                activePointData.photoProofNote,
                                activePointData.customerVerificationMethod,
                                lastPoint = order.order.isLastPoint.orFalse(),
                                podAssetsId = podImages?.uid,
                                batchId = batchId
                            ).await()

                            updateOrder(orderDetails.toViewModel(context))
                            refreshOrderState()

                            if (nextPoint == null) {
                                userService.checkPaymentStatus()
                                emit(BatchEvent.COMPLETE)
                            } else {
                                clearCurrentOrder()
                            }
                        } catch (e: Exception) {
                            // A failure on one point is reported and the loop goes on with the
                            // next point.
                            emitError(PointCheckException(e.message, e))
                        }
                    }
                }
            }
        }
    }


    /**
     * Cancels the next order, optionally with its recurrences, and emits CANCELED once the service
     * confirms.
     */
    fun cancelOrder(cancelAllRecurrences: Boolean = false, reasonId: Int? = null) {
        val order = nextOrder ?: return
        val orderId = order.orderId ?: return
        execManaged<Any> {
            ordersService.cancelOrder(orderId, cancelAllRecurrences, reasonId).await()
            emit(BatchEvent.CANCELED)
        }
    }

    fun callClient() {
        val order = nextOrder ?: return
        val orderId = order.orderId ?: return
        execManaged<Any> {
            ordersService.callClient(orderId).await()
        }
    }

    /**
     * Updates the tries left from the service reply first, then picks exactly one event.
     */
    fun checkPinCode(
        point: OrderPointViewModel? = nextPoint,
        pin: String? = null
    ) {
        val batch = batch ?: return
        val orders = batch.orders ?: return
        val order =
            orders.firstOrNull { order ->
                order.points.any { it.pointId == point?.pointId }
            } ?: return
        val orderId = order.orderId
        val pointId = point?.pointId ?: return
        loadManaged<Any> {
            val result = ordersService.checkPinCode(orderId, pointId, pin).await()
            remainingTries = result.remainingTries
            notifyPropertyChanged(BR.remainingTries)
            // Exhaustion wins over validity. For example, 0 tries left with pinValid true still
            // emits PIN_CODE_EXHAUSTED. A null pinValid counts as valid.
            if (result.remainingTries <= 0) {
                emit(BatchEvent.PIN_CODE_EXHAUSTED)
            } else if (result.pinValid == true || result.pinValid == null) {
                emit(BatchEvent.PIN_CODE_VALID)
            } else {
                emit(BatchEvent.PIN_CODE_INVALID)
            }
        }
    }

    /**
     * After the request succeeds, the batch is fetched again with deliveryAllowed true, so its
     * flags match the service.
     */
    fun requestOrderDelivery() {
        val id = batch?.id ?: return
        execManaged<Any> {
            ordersService.requestOrderDelivery(id, true).await()
            batch = ordersService.getBatch(id, true, batch!!.orders.map { it.orderId }).await().toViewModel(context, storage)
            emit(BatchEvent.DELIVERY_ALLOWED)
        }
    }

    /**
     * Whether the driver is within 100 meters of the next point
     * */
    fun isDriverInPointProximity(): Boolean {
        // blockingFirst blocks the calling thread until locationSubject supplies a location.
        val driverLocation = trackingService.locationSubject.blockingFirst()
        val nextPoint = nextPoint
        // Measures to the next point's address and not to currentPoint, with a strict check under
        // 100 meters.
        return nextPoint != null &&
            locationFor(nextPoint.point.address.lat, nextPoint.point.address.lng)
                .distanceTo(driverLocation) < 100
    }

    /**
     * Works out where the flow stands after any batch change. It sets nextPoint to the first
     * unchecked dropoff and rebuilds activePointData for it, and when emitEvent is true it emits
     * COMPLETE, LOADED or UPDATED.
     */
    fun refreshOrderState(emitEvent: Boolean = true) {
        // If batch or orders is null, all gives null, and null != false is true, so nextPoint is
        // cleared. An empty order list clears it too, because all is true on it.
        if (batch?.orders?.all { it.status == OrderStatus.ORDER_CANCELED } != false) {
            nextPoint = null
            return
        }

        // When every order is delivered there is no next point, and no event is emitted from here.
        if (batch?.orders?.all { it.status == OrderStatus.ORDER_DELIVERED } != false) {
            nextPoint = null
            return
        }

        if (!isMarkAllChecked) {
            notifyPropertyChanged(BR.orderChecked)
        }

        nextPoint = batch?.dropoffs?.firstOrNull { !it.point.checked }

        activePointData = OrderFlowViewModel.ActivePointData(nextPoint, context)

        if (emitEvent) {
            // COMPLETE is emitted only when every displayed point is checked. It returns right
            // away and leaves orderLoaded as it was.
            if (batch?.displayedPoints?.all { it.point.checked } == true) {
                emit(BatchEvent.COMPLETE)
                return
            } else {
                if (orderLoaded) {
                    emit(BatchEvent.UPDATED)
                } else {
                    orderLoaded = true
                    emit(BatchEvent.LOADED)
                }
            }
        }
    }

    /**
     * step is an index into the eight-entry checklist. A value outside 0 to 7 throws.
     */
    fun markCheckedStep(step: Int, checked: Boolean = true) {
        dropoffChecklist[step].checked = checked
        notifyPropertyChanged(BR.dropoffChecklist)
    }

    /**
     * Position 0 selects deliveryLocations[1], the first option from the array, because index 0
     * holds the heading.
     */
    fun setSelectedLocation(position: Int) {
        // The delivery locations are offset by one from the given position
        currentPhotoProofInputData.location =
            deliveryLocations[position + 1].toString()
    }

    fun setLocationNotes(notes: String) {
        currentPhotoProofInputData.notes = notes
    }

    /**
     * isDelivery true stores the package photo, false stores the building photo. Both must be set
     * for a photo proof upload.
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
     * Restores the package states of the pickup points from the locally cached
     * orders that belong to this batch.
     * */
    fun chargeLocalStorage() {
        // Does nothing when no cache is stored or the cache is an empty list.
        val storageStr = storage["orderStorage"]
        if (storageStr != null) {
            val local = getOrderStorage()
            if (local.isEmpty()) return
            for (order in local) {
                val batchOrders = batch?.orders
                // True only when the batch is loaded and holds an order with the cached order id.
                val containsOrder = batchOrders?.firstOrNull { it.orderId == order.orderId }.run {
                    batchOrders != null &&
                        this != null &&
                        batchOrders.contains(this)
                }
                if (containsOrder) {
                    // Only pickup entries are put back here. Dropoff entries are handled by
                    // chargeLocalDropOffStorage.
                    if (order.point == PointType.PICKUP.name) {
                        for (code in order.packageCodes) {
                            // updatePackageState also writes the point's codes back to the cache,
                            // so the cache is saved again while it is being restored.
                            updatePackageState(code.scanCode, code.scanStatus)
                        }
                    }
                }
            }
            // Recomputes the scan counts and status colors from the restored states.
            updatePackageStateUi()
            notifyPropertyChanged(BR.batch)
        }
    }

    /**
     * Puts cached dropoff states for this batch's orders onto activePointData. It assumes the
     * active point was set first, as setCurrentPackagesOrderDropoff does.
     */
    fun chargeLocalDropOffStorage() {
        val storageStr = storage["orderStorage"]
        if (storageStr != null) {
            val local = getOrderStorage()
            if (local.isEmpty()) return
            for (order in local) {
                val batchOrders = batch?.orders
                val containsOrder = batchOrders?.firstOrNull { it.orderId == order.orderId }.run {
                    batchOrders != null &&
                        this != null &&
                        batchOrders.contains(this)
                }
                if (containsOrder) {
                    if (order.point == PointType.DROPOFF.name) {
                        for (code in order.packageCodes) {
                            activePointData.updateState(code.scanCode, code.scanStatus)
                            notifyPropertyChanged(BR.activePointData)
                        }
                    }
                }
            }
        }
    }


    /**
     * Sets a scan code's status everywhere it appears, then caches each touched point's codes.
     */
    fun updatePackageState(
        code: String,
        newState: String
    ) {
        batch!!.orders.forEach { ovm ->

            ovm.points.forEach p@{ opvm ->
                if(batch!!.orders.all { it.orderChecked }) {
                    if (opvm.type == PointType.DROPOFF) {
                        opvm.packageCodes.forEach cd@{ pc ->
                            if (pc.scanCode == code) {
                                pc.scanStatus = newState
                            }
                        }
                        setOrderStorage(ovm.orderId,
                            PointType.DROPOFF.name,
                            opvm.packageCodes)
                    }
                } else {
                    if (opvm.type == PointType.PICKUP) {
                        opvm.packageCodes.forEach cd@{ pc ->
                            if (pc.scanCode == code) {
                                pc.scanStatus = newState
                            }
                        }
                        setOrderStorage(ovm.orderId,
                            PointType.PICKUP.name,
                            opvm.packageCodes)
                    }

                }
            }
        }
    }

    fun updatePackageStateUi() {
        // Builds each order's scan summary from the package codes of the last point it has arrived
        // at, for orders that have a pickup point.
        batch!!.indexedOrders.forEach {

            it.order.points.firstOrNull { it.type == PointType.PICKUP }?.run { ->

                val arrivedPoints = it.order.points.filter { it.arrived }

                // Orders with no arrived point, or whose last arrived point has no packages, keep
                // their previous summary.
                if (arrivedPoints.isNotEmpty() && arrivedPoints.last().packageCount != 0) {
                    val activeCodes = arrivedPoints.last().packageCodes

                    // Counts statuses "1" and "2" against the total. For example, statuses "1",
                    // "2" and "3" give "2/3".
                    it.order.scanCount =
                        "${activeCodes.count { it.scanStatus == "1" || it.scanStatus == "2" }}/${arrivedPoints.last().packageCodes.size}"

                    val notFound = if(arrivedPoints.last().packageCodes.any { it.scanStatus == "0" })true else false
                    // any package left in a state other than matched / matched without scan
                    val unmatched = if(arrivedPoints.last().packageCodes.any { it.scanStatus != "2" && it.scanStatus != "1" })true else false


                    // Checked in order: any "0" gives status 0. Otherwise any status other than
                    // "1" or "2" gives status 2. Otherwise status 1. Each case sets its own three
                    // colors.
                    if(notFound) {
                        it.order.orderPackagesStatus = 0
                        it.order.orderPackageStatusColors = OrderPackageColorOptions(0xFF000000.toInt(), 0xFFFFFFFF.toInt(), 0xFF000000.toInt())
                    } else if(unmatched) {
                        it.order.orderPackagesStatus = 2
                        it.order.orderPackageStatusColors = OrderPackageColorOptions(0xFFFFFFFF.toInt(),0xFFFF1C1C.toInt(), 0xFFFF1C1C.toInt())
                    } else {
                        it.order.orderPackagesStatus = 1
                        it.order.orderPackageStatusColors = OrderPackageColorOptions(0xFFFFFFFF.toInt(),0xFF0FB266.toInt(), 0xFF0FB266.toInt())
                    }
                }
            }
            // This notifies once for each order in the loop, not once at the end.
            notifyPropertyChanged(BR.batch)
        }
    }

    /**
     * One package row on the active point. state holds a scan status string, disabled rows are
     * left out of submissions, and focus marks the row chosen by setFocusedPackageCode.
     */
    class PackageState(
        val code: String,
        var state: String,
        val disabled: Boolean,
        var focus: Boolean = false
    ) : ItemViewModel() {

        val stateColor: Int
            /**
             * Statuses "1" and "2" share one color, "3" has its own, and every other status uses
             * the default.
             */
            @Bindable get() = when (state) {
                "1", "2" -> 0xFF0FB266
                "3" -> 0xFFD81616
                else -> 0xFF222222
            }.toInt()

        val stateString: String
            /**
             * Gives the label for each known status. "0" and any unknown status show an empty
             * label.
             */
            @Bindable get() = when (state) {
                "1" -> "Matched"
                "2" -> "Matched - No Scan"
                "3" -> "Damaged"
                "4" -> "Short"
                else -> ""
            }
    }
}
