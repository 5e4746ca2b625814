/*
 * Holds the state behind the driver's main screen: available, active and dedicated orders, shifts
 * grouped by day, filters, announcements, agreements and vehicles, all exposed as bindable
 * properties that notify the layout on assignment. Network calls run through execManaged,
 * loadManaged or a plain launch and publish results by assigning those properties or emitting
 * MainEvent values. Order and shift lists are refreshed by a coroutine timer that is started and
 * stopped from outside. Construction subscribes to the session and connectivity interceptors and
 * validates the session when a user is already logged in.
 */
package com.talrozo.driver.ui

import android.content.Context
import android.location.Location
import android.os.Build
import android.util.Log
import androidx.databinding.Bindable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talrozo.driver.BR
import com.talrozo.driver.R
import com.talrozo.driver.api.fixed
import com.talrozo.driver.models.Announcement
import com.talrozo.driver.models.DriverAgreement
import com.talrozo.driver.models.GroupShift
import com.talrozo.driver.models.InfoShift
import com.talrozo.driver.models.JobGql
import com.talrozo.driver.models.OrderCached
import com.talrozo.driver.models.OrderDetails
import com.talrozo.driver.models.OrderInfo
import com.talrozo.driver.models.PaymentMethodState
import com.talrozo.driver.models.SortOption
import com.talrozo.driver.remoteConfig.RCValues
import com.talrozo.driver.services.OrdersService
import com.talrozo.driver.services.PaymentsService
import com.talrozo.driver.services.ShiftService
import com.talrozo.driver.services.TrackingService
import com.talrozo.driver.services.UpcomingOrderAlarmService
import com.talrozo.driver.services.UserInfo
import com.talrozo.driver.services.UserService
import com.talrozo.driver.storage.UserDataStorage
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.ui.orders.lists.BaseOrderItemViewModel
import com.talrozo.driver.ui.orders.lists.BatchItemViewModel
import com.talrozo.driver.ui.orders.lists.DedicatedOrderWidgetItemViewModel
import com.talrozo.driver.ui.orders.lists.OrderFilterItemViewModel
import com.talrozo.driver.ui.orders.lists.toViewModel
import com.talrozo.driver.ui.shift.lists.ShiftItemViewModel
import com.talrozo.driver.ui.vehicle.VehicleItemViewModel
import com.talrozo.driver.util.mainThread
import com.talrozo.driver.util.noInternetInterceptor
import com.talrozo.driver.util.userInvalidatedInterceptor
import com.talrozo.driver.ui.refreshOrders as refreshOrderLists
import com.talrozo.driver.ui.sortAvailableOrders as sortOrderLists
import com.talrozo.driver.ui.validateToken as validateSession
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import net.zenvevik.core.binding.notifyChange
import net.zenvevik.core.util.LOG
import net.zenvevik.core.util.locationFor

class MainViewModel(
    internal val context: Context,
    internal val userService: UserService,
    private val shiftService: ShiftService,
    private val trackingService: TrackingService,
    private val upcomingOrderAlarmService: UpcomingOrderAlarmService,
    internal val ordersService: OrdersService,
    internal val storage: UserDataStorage,
    private val rcValues: RCValues,
    private val paymentsService: PaymentsService
): BaseViewModel<MainEvent>() {

    fun isLoggedIn() = userService.isLoggedIn()

    @get:Bindable
    var availableOrders: List<BaseOrderItemViewModel> by notifyChange(emptyList(), BR.availableOrders, BR.availableOrdersCount, BR.displayedAvailableOrdersCount)
        internal set

    @get:Bindable
    val availableOrdersCount: Int
        get() {
            val count = if (availableOrders.isNotEmpty()) {
                val tmpOrder = availableOrders.first()
                if (tmpOrder is DedicatedOrderWidgetItemViewModel) {
                    val item = availableOrders.first() as DedicatedOrderWidgetItemViewModel
                    if (item.widget.buttonCount.contains("+")) {
                        // Count ends with "+": use the number before it
                        item.widget.buttonCount.removeSuffix("+").toInt()
                    } else {
                        // The widget row is replaced by its own count: buttonCount "3" with 5 rows
                        // gives 3 + 5 - 1 = 7.
                        item.widget.buttonCount.toInt() + availableOrders.size - 1
                    }
                } else {
                    availableOrders.size
                }

            } else 0
            return count
        }

    @get:Bindable
    val displayedAvailableOrdersCount: String
        get() {
            val count = if (availableOrders.isNotEmpty()) {
                val tmpOrder = availableOrders.first()
                if (tmpOrder is DedicatedOrderWidgetItemViewModel) {
                    val item = availableOrders.first() as DedicatedOrderWidgetItemViewModel
                    if (item.widget.buttonCount.contains("+")) {
                        item.widget.buttonCount
                    } else {
                        (availableOrders.size + item.widget.buttonCount.toInt() - 1).toString()
                    }
                } else {
                    availableOrders.size.toString()
                }

            } else ""
            return count
        }

    @get:Bindable
    var activeOrders: Map<String, List<BaseOrderItemViewModel>> by notifyChange(mapOf(), BR.activeOrders, BR.activeOrdersCount)
        internal set

    @get:Bindable
    val activeOrdersCount: Int
        get() = activeOrders.values.flatten().size

    @get:Bindable
    var availableShifts: Map<String, List<GroupShift>> by notifyChange(mapOf(), BR.availableShifts, BR.availableShiftsCount)
        private set

    @get:Bindable
    var activeShifts: Map<String, List<GroupShift>> by notifyChange(mapOf(), BR.activeShifts, BR.activeShiftsCount)
        private set

    @get:Bindable
    var currentGroupShifts: GroupShift? by notifyChange(null, BR.currentGroupShifts)
        private set

    val availableShiftsCount: Int
        @Bindable
        get() = availableShifts.values.sumBy { shifts -> shifts.sumBy { it.relatedShifts.size} }

    val activeShiftsCount: Int
        @Bindable
        get() = activeShifts.values.sumBy { shifts -> shifts.sumBy { it.relatedShifts.size} }

    fun loadRCValues() {
        rcValues.fetchAndActivate()
    }

    private fun validateToken() {
        loadManaged {
            validateSession()
        }
    }

    /**
     * Clears the offline flag before replaying the requests the interceptor held back, so the
     * banner hides at once.
     */
    fun retry() {
        noInternetConnection = false
        noInternetInterceptor.retryAll()
    }

    /**
     * Not assigned anywhere in this class.
     */
    private var refreshJob: Job? = null

    /**
     * Handle to the running refresh loop; startOrdersRefreshTimer replaces it and
     * stopOrdersRefreshTimer cancels it.
     */
    private var ordersRefreshJob: Job? = null

    /**
     * Only one loop runs at a time because any previous one is cancelled first. The new job is a
     * child of this scope's Job, so it also stops when the scope is cancelled.
     */
    fun startOrdersRefreshTimer() {
        stopOrdersRefreshTimer()
        val job = SupervisorJob(coroutineContext[Job])
        ordersRefreshJob = job
        launch(job) {
                // The delay comes before each refresh, so the first refresh happens one interval
                // after the timer starts.
                while (isActive) {
                    // The toggle state chooses between two modes: with it on, orders are refreshed
                    // on a configurable interval; with it off, shifts are refreshed every 30
                    // seconds.
                    if (hasDriverToggleState) {
                        val timeDelay = storage.get("timerDelay")
                        when {
                            // A missing "timerDelay" value or the stored "0.0" both fall back to
                            // 30 seconds; any other value is parsed as whole milliseconds.
                            timeDelay == null ->  delay(30000)
                            timeDelay == "0.0" -> delay(30000)
                            else -> delay(timeDelay.toLong())
                        }
                        refreshOrders()
                    } else {
                        delay(30000)
                        refreshShifts()
                    }
                }
            }
    }

    fun stopOrdersRefreshTimer() {
        ordersRefreshJob?.cancel()
        ordersRefreshJob = null
    }

    fun refreshOrders() {
        // Runs even when the refresh below is skipped.
        ordersService.activateSaveOfflineOrders()
        if (working) return
        // Orders are fetched only once initialisation is complete and the account is not awaiting
        // activation.
        if(!accountActivationPending && initComplete) execManaged {
            refreshOrderLists()
        }
    }

    /**
     * Parses the JSON list stored under "orderStorage"; the anonymous TypeToken subclass carries
     * the generic List<OrderCached> type that Gson needs.
     */
    internal fun getOrderStorage(): List<OrderCached> {
        return Gson().fromJson(
            storage.get("orderStorage"),
            object : TypeToken<List<OrderCached>>() {}.type
        )
    }

    /**
     * Turns one job into a ShiftItemViewModel and files it into groupItems, which it mutates and
     * returns. Outer keys are day headers; inner keys join date, time, brand and type, so
     * identical slots share one GroupShift.
     */
    private fun buildJob(
        job: JobGql,
        groupItems: MutableMap<String, MutableMap<String, GroupShift>>
    ): MutableMap<String, MutableMap<String, GroupShift>> {
        var fullDate = ""
        var date = ""
        var time = ""
        var day = ""
        var type = ""
        // Dates are formatted only on API 26 and above; below that, day, date, time and fullDate
        // stay empty strings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // timeStart and timeEnd are epoch milliseconds as strings, formatted in GMT with
                // US names. For timeStart "0" this gives day "Thursday", date "01/01/70" and a
                // start time of "12:00AM".
                val timeStartUnix = Date(job.timeStart.toLong())
                val timeEndUnix = Date(job.timeEnd.toLong())
                day = SimpleDateFormat(
                    "EEEE",
                    Locale.US
                ).apply {
                    timeZone = TimeZone.getTimeZone("GMT")
                }.format(timeStartUnix)
                date = SimpleDateFormat(
                    "MM/dd/yy",
                    Locale.US
                ).apply {
                    timeZone = TimeZone.getTimeZone("GMT")
                }.format(timeStartUnix)
                fullDate = context.getString(R.string.shift_details_day_header, day, date)
                try {
                    val df = SimpleDateFormat(
                        "hh:mma",
                        Locale.US
                    ).apply {
                        timeZone = TimeZone.getTimeZone("GMT")
                    }
                    time = df.format(timeStartUnix) + " - " + df.format(timeEndUnix)
                } catch (e: Exception) {
                    println(e.localizedMessage)
                    day = "No day"
                    date = "No Date"
                    time = "No time"
                }
            } catch (e: Exception) {
                println(e.localizedMessage)
                day = "No day"
                date = "No Date"
                time = "No time"
                fullDate = ""
            }
        }

        val jobID = job.sid
        val brand =
            if (job.brandName.toString() == "null") "" else job.brandName
                .toString()
        val address = job.address
        val payout = "$" + job.payout.fixed("2")
        // Codes 1 to 5 map to localized shift labels; any other code gets the plain label "Shift".
        type = when (job.type) {
            1 -> {
                context.getString(R.string.shift_details_shift_info_orientation)
            }
            2 -> {
                context.getString(R.string.shift_details_shift_info)
            }
            3 -> {
                context.getString(R.string.shift_details_shift_info_coordinator)
            }
            4 -> {
                context.getString(R.string.shift_details_shift_info_sorter_orientation)
            }
            5 -> {
                context.getString(R.string.shift_details_shift_info_sorter)
            }
            else -> {
                "Shift"
            }
        }

        val shiftViewModel = ShiftItemViewModel(
            InfoShift(
                jobID,
                brand,
                address,
                date,
                time,
                day,
                payout,
                type
            )
        )
        // Example key: date "01/01/70", time "12:00AM - 02:00AM", an empty brand and label "Shift"
        // join into one string; a second job with the same values lands in the same group.
        val groupKey = date + time + brand + type
        if (groupItems.isNotEmpty()) {
            if (groupItems.containsKey(fullDate)) {
                // A repeat slot marks the group as multi-shift and appends to relatedShifts, which
                // the count properties sum.
                if(groupItems[fullDate]?.containsKey(groupKey) == true) {
                    groupItems[fullDate]?.get(groupKey)?.multiShift = true
                    groupItems[fullDate]?.get(groupKey)?.relatedShifts?.add(shiftViewModel)
                } else {
                    // A new slot under an existing day starts a group headed by this shift, not
                    // multi-shift, whose related list holds just this shift.
                    val firstGroup = GroupShift(
                        shiftViewModel,
                        false,
                        arrayListOf(shiftViewModel)
                    )
                    groupItems[fullDate]?.put(groupKey, firstGroup)
                }
            } else {
                // The first job for a new day creates that day's map with a single group.
                val firstGroup = GroupShift(
                    shiftViewModel,
                    false,
                    arrayListOf(shiftViewModel)
                )
                groupItems[fullDate] = mutableMapOf(groupKey to firstGroup)
            }
        } else {
            val firstGroup = GroupShift(
                shiftViewModel,
                false,
                arrayListOf(shiftViewModel)
            )
            groupItems[fullDate] = mutableMapOf(groupKey to firstGroup)
        }
        return groupItems
    }

    fun refreshShifts(fromList: Boolean = false) {
        // Kotlin binds && tighter than ||, so fromList bypasses every check; otherwise the refresh
        // needs no work in progress, no pending activation and completed initialisation.
        if (fromList || (!working && !accountActivationPending) && initComplete) {
            execManaged {
                // Available and active shifts are fetched one after the other.
                val currentGroups = shiftService.getAvailableShift().await()
                val availableShiftsList: MutableMap<String, MutableMap<String, GroupShift>> = mutableMapOf()
                currentGroups.data?.jobsAvailable()?.result()?.forEach {
                    val job = JobGql(
                        it.time_start(),
                        it.time_end(),
                        it.sid(),
                        it.brand_name(),
                        it.address(),
                        it.payout(),
                        it.type()
                    )

                    buildJob(job, availableShiftsList)
                }
                // Flattens each day's inner map into a list of groups, in the order they were
                // first added, as the bindable property expects.
                val newMap: MutableMap<String, List<GroupShift>> = mutableMapOf()

                availableShiftsList.forEach { shift ->
                    newMap[shift.key] = shift.value.values.toList()
                }
                // The available shifts are published before the active shifts are requested.
                availableShifts = newMap

                val activeShiftsList = mutableMapOf<String, MutableMap<String, GroupShift>>()
                val activeJobs = shiftService.getActiveShift().await()
                activeJobs.data?.jobsActive()?.result()?.forEach {
                    val job = JobGql(
                        it.time_start(),
                        it.time_end(),
                        it.sid(),
                        it.brand_name(),
                        it.address(),
                        it.payout(),
                        it.type()
                    )
                    buildJob(job, activeShiftsList)
                }

                val newMapActive: MutableMap<String, List<GroupShift>> = mutableMapOf()

                activeShiftsList.forEach { shift ->
                    newMapActive[shift.key] = shift.value.values.toList()
                }
                activeShifts = newMapActive
            }
        }
    }

    internal fun registrationRelayHandler() = ValidateTokenUserConsumer(this)

    internal fun activatedRelayHandler() = ValidateTokenDetailsConsumer(this)

    internal fun paymentStateHandler() = ValidateTokenPaymentConsumer(this)

    /**
     * Stores the group chosen for the details screen; this notifies BR.currentGroupShifts.
     */
    fun setGroupShifts(groupShifts: GroupShift) {
        currentGroupShifts = groupShifts
    }

    fun unAssignOrder(orderId: String) {
        execManaged {
            ordersService.unAssignOrder(orderId).await()
        }
    }

    fun confirmHeadingToPickup(orderId: String, beforePickup: Boolean = true) {
        execManaged {
            ordersService.confirmHeadingToPickup(orderId, beforePickup).await()
        }
    }

    fun loadOverdueOrder(orderId: String) {
        execManaged {
            // Listeners of OVERDUE_ORDER_LOADED read the result from overdueOrder, so it is
            // assigned before the event is emitted.
            overdueOrder = ordersService.getOrder(orderId).await()
            emit(MainEvent.OVERDUE_ORDER_LOADED)
        }
    }

    fun loadNewOrder(
        orderId: String,
        batchStopCount: String,
        batchTotalPrice: String,
        batchFullOrderIds: String,
        timeSent: String,
        timeToDisplayNotification: String
    ) {
        execManaged {
            // All notification extras are stored before NEW_ORDER_LOADED is emitted, so the
            // listener sees a complete set.
            newOrder = ordersService.getOrder(orderId).await()
            newBatchStopCount = batchStopCount
            newBatchTotalPrice = batchTotalPrice
            timeSentNotification = timeSent
            timeToDisplay = timeToDisplayNotification
            newBatchFullOrderIds =
            if (batchFullOrderIds.contains(",")) batchFullOrderIds.split(",") else emptyList()
            emit(MainEvent.NEW_ORDER_LOADED)
        }

    }

    var newOrder: OrderDetails? = null
    var overdueOrder: OrderDetails? = null
    var newBatchStopCount: String? = null
    var newBatchTotalPrice: String? = null
    var newBatchFullOrderIds: List<String> = emptyList()
    var timeSentNotification: String? = null
    var timeToDisplay: String? = null

    fun acceptOrder(orderId: String) {
        execManaged {
            // Suspends until the first location whose latitude and longitude are both non-zero,
            // then sends it as "lat,lng".
            val currentLocation = userLocation.awaitFirst()
            val geoLocation = "${currentLocation.latitude},${currentLocation.longitude}"
            ordersService.acceptOrder(orderId, geoLocation).await()
            emit(MainEvent.OPEN_ORDER_LOADED)
        }
    }

    fun enableLocationUpdates() {
        trackingService.enableLocationUpdates()
    }

    /**
     * Fixes where either coordinate is exactly 0.0 are dropped.
     */
    val userLocation: Observable<Location> get() = trackingService.getLocationSubject()
        .filter { it.latitude != 0.0 && it.longitude != 0.0 }

    fun loadAnnouncements() {
        // Runs outside execManaged, so a failure is only logged and produces no managed error
        // handling.
        launch {
            try {
                val response = userService.getAnnouncements().await()
                hasShifts = response.shopperArea
                // The flag is written to storage and read back, so the stored copy controls
                // whether ACCOUNT_BLOCKED_BD is emitted.
                storage.set("isBlockedAccount", response.isBlockedAccount.toString())
                if(storage.get("isBlockedAccount").toBoolean()){
                    storage.set("blockedAccountMessage", response.blockedAccountMessage)
                    blockedAccountMessage = storage.get("blockedAccountMessage").toString()
                    emit(MainEvent.ACCOUNT_BLOCKED_BD)
                }

                if (response.shouldUpdatePushToken)
                    userService.updatePushToken().await()
                updateMessages = response.announcements

                hasAgreements = response.agreements.isNotEmpty()

                if (hasAgreements) {
                    availableAgreements = response.agreements
                    // One agreement titled "Terms" gives "Please review the Terms"; three give
                    // "Please review 3 agreements".
                    agreementsTitle = if (availableAgreements.size == 1) {
                        "Please review the ${availableAgreements.first().title}"
                    } else {
                        "Please review ${availableAgreements.size} agreements"
                    }
                    emit(MainEvent.AGREEMENTS_RECEIVED)
                }
                notifyPropertyChanged(BR.hasShifts)
                // UPDATE_MESSAGES_RECEIVED is emitted only when there are announcements;
                // updateMessages is assigned either way.
                if (response.announcements.isNotEmpty()) {
                    emit(MainEvent.UPDATE_MESSAGES_RECEIVED)
                }
            } catch (e: Exception) {
                if (LOG.enabled) LOG.log(Log.ERROR, e.toString(), null)
            }
        }

    }

    @get:Bindable
    var agreementsTitle: String by notifyChange("", BR.agreementsTitle)

    fun sendAnnouncementEvent(id: String, event: String) {
        // Failures are logged and never reach the caller.
        launch {
            try {
                userService.sendAnnouncementEvent(id, event).await()
            } catch (e: Exception) {
                if (LOG.enabled) LOG.log(Log.ERROR, e.toString(), null)
            }
        }
    }

    fun sendAnnouncementReview(appReviewResponse: String) {
        launch {
            try {
                userService.sendAnnouncementReview(
                    appReviewResponse
                ).await()
            } catch (e: Exception) {
                if (LOG.enabled) LOG.log(Log.ERROR, e.toString(), null)
            }
        }
    }

    fun loadDedicatedOrders() {
        // Offline, the current list stays on screen until the request returns.
        if (ordersService.isOnline()) {
            dedicatedOrders = emptyList()
        }
        execManaged {
            val orders = ordersService.getDedicatedOrders().await()
            dedicatedOrdersTitle = orders.title
            // Single orders come first, then batches.
            dedicatedOrders = listOf(
                orders.orders.map { it.toViewModel(context, storage) },
                orders.batches.map { it.toViewModel(context, storage) }
            ).flatten()
            // A stored sort option is applied again to the new dedicated list.
            if (sortOption != SortOption.NONE) {
                sortAvailableOrders(sortOption == SortOption.CLOSEST_LOCATION, true)
            }
        }
    }

    fun setVehicleActive(id: String) {
        execManaged {
            userService.setVehicleActive(id).await()
        }
    }

    /**
     * Blocks order and shift refreshes while true.
     */
    var accountActivationPending = false

    /**
     * Remembered so that loadDedicatedOrders can sort again after reloading.
     */
    var sortOption: SortOption = SortOption.NONE

    var complianceFromAvailableModal = false

    @get:Bindable
    var hasDriverToggleState: Boolean by notifyChange(true, BR.hasDriverToggleState)

    var stripeConnectionState: PaymentMethodState = PaymentMethodState.REGISTERED

    var updateMessages: List<Announcement> = emptyList()

    var blockedAccountMessage = ""

    @get:Bindable
    var hasVehicleDetails: Boolean by notifyChange(true, BR.hasVehicleDetails)

    @get:Bindable
    var hasAgreements: Boolean by notifyChange(false, BR.hasAgreements)

    @get:Bindable
    var availableAgreements: List<DriverAgreement> by notifyChange(emptyList(), BR.availableAgreements)
        private set

    var hasServiceArea: Boolean = true
        internal set

    @get:Bindable
    var hasShifts: Boolean by notifyChange(false, BR.hasShifts)

    @get:Bindable
    var loadingShifts: Boolean by notifyChange(false, BR.loadingShifts)

    @get:Bindable
    var activeFilters: List<OrderFilterItemViewModel> by notifyChange(emptyList(), BR.activeFilters)
        internal set

    @get:Bindable
    var displayedFilters: List<OrderFilterItemViewModel> by notifyChange(emptyList(), BR.displayedFilters)
        internal set

    /**
     * The first displayed filter acts as "all". With [All, A, B] all on, tapping A turns A and All
     * off; tapping A again turns A on, and since A and B are now on, All is on again.
     */
    fun modifyFilter(item: OrderFilterItemViewModel) {
        // Tapping "all" while it is off turns every filter on.
        if (item == displayedFilters.first() && !item.enabled) {
            //User clicked on all filters
            displayedFilters.forEach { it.enabled = true }
            return
        }
        // At least one filter must stay on, so the tap is ignored.
        if (item.enabled && displayedFilters.count { it.enabled } == 1) {
            //User is trying to turn off last filter
            item.enabled = true
            return
        }

        item.enabled = !item.enabled
        if (displayedFilters.any { !it.enabled }) {
            // The "all" filter is off while any filter is off
            displayedFilters.first().enabled = false
        }
        if (displayedFilters.drop(1).all { it.enabled }) {
            // ...and on when every other filter is on
            displayedFilters.first().enabled = true
        }
    }

    @get:Bindable
    var filterCount: String by notifyChange(context.getString(R.string.order_available_filter_all), BR.filterCount)
        private set

    @get:Bindable
    var dedicatedOrders: List<BaseOrderItemViewModel> by notifyChange(emptyList(), BR.dedicatedOrders)
        internal set

    @get:Bindable
    var dedicatedOrdersTitle: String by notifyChange("", BR.dedicatedOrdersTitle)
        private set

    /**
     * Builds a Location from the order's pickup coordinates.
     */
    internal fun getPickupLocation(order: OrderInfo): Location {
        return order.pickupAddress.run { locationFor(lat, lng) }
    }

    fun sortAvailableOrders(byClosestLocation: Boolean, takeDedicatedList: Boolean = false) {
        execManaged {
            sortOrderLists(byClosestLocation, takeDedicatedList)
        }
    }

    fun clearAvailableSort() {
        execManaged {
            sortOption = SortOption.NONE
            filterAvailableOrders()
        }
    }

    /**
     * Filters by the categories of disabled filters. A batch is kept if it has no categories or
     * any category not excluded: with "X" excluded, a batch of [X, Y] stays and a batch of [X]
     * goes.
     */
    internal fun filterAvailableOrders() {
        execManaged {
            // With every filter enabled, the displayed list is the full available list.
            displayedAvailableOrders = availableOrders.toList()
            if (displayedFilters.any { !it.enabled }) {
                val filters = displayedFilters.filter { !it.enabled }.map { it.name }
                displayedAvailableOrders = availableOrders.filter {
                    if (it is BatchItemViewModel) it.categories.isEmpty() || it.categories.any { category -> category !in filters }
                    else it.category !in filters
                }
            }
        }

    }

    /**
     * Applies the edited filters and commits them: activeFilters and filterCount are updated at
     * once, outside the managed block, while the list update goes through execManaged.
     */
    fun filterOrders() {
        execManaged {
            val filters = displayedFilters.filter { !it.enabled }.map { it.name }
            displayedAvailableOrders = availableOrders.filter {
                if (it is BatchItemViewModel) it.categories.isEmpty() || it.categories.any { category -> category !in filters }
                else it.category !in filters
            }
        }

        val allFilters = displayedFilters.all { it.enabled }
        filterCount = if (allFilters)
            context.getString(R.string.order_available_filter_all)
        else
            displayedFilters.count { it.enabled }.toString()

        activeFilters = displayedFilters.toList()
    }

    @get:Bindable
    var displayedAvailableOrders: List<BaseOrderItemViewModel> by notifyChange(emptyList(), BR.displayedAvailableOrders)
        internal set

    fun clearDriverAgreements() {
        hasAgreements = false
        availableAgreements = emptyList()
    }


    /**
     * Discards unsaved filter edits by restoring the last committed set from filterOrders.
     */
    fun resetFilters() {
        displayedFilters = activeFilters.toList()
    }

    fun signMeUp() {
        execManaged { }
    }

    fun isAppReview(): Boolean = storage.get("isAppReview").toBoolean()
    fun setAppReview() = storage.set("isAppReview", false.toString())
    fun setDateOpenReview(time: String) = storage.set("dateOpenReview", time)
    /**
     * With no stored value, falls back to the current time in milliseconds.
     */
    fun getDateOpenReview(): Long = storage.get("dateOpenReview")?.toLong() ?: Calendar.getInstance().time.time
    fun clearDateOpenReview() = storage.set("dateOpenReview", null)
    fun saveHypertrackKey(key: String) = storage.set("hypertrackKey", key)
    fun getAccountId() = storage.get("user_id")

    fun getMetadata() {
        // Each account emission updates the payment state and vehicles on the main thread before
        // USER_INFO is emitted.
        disposables += userService.getOrCreateAccountRelay().mainThread().subscribe { account ->
            if (account is UserInfo) {
                stripeConnectionState = account.account.driver.payment.state
                val vehicles = account.account.vehicleDetails
                vehiclesList = vehicles.map { VehicleItemViewModel(it) }
                // When several vehicles are active, the last one wins; when none is,
                // activeVechicle keeps its previous value.
                account.account.vehicleDetails.forEach { vehicleDetails ->
                    if (vehicleDetails.active) {
                        activeVechicle = VehicleItemViewModel(vehicleDetails)
                    }
                }
                emit(MainEvent.USER_INFO)
            }
        }
    }

    @get:Bindable
    var activeVechicle: VehicleItemViewModel? by notifyChange(null, BR.activeVechicle)

    @get:Bindable
    var vehiclesList: List<VehicleItemViewModel> by notifyChange(arrayListOf(), BR.vehiclesList)

    @get:Bindable
    var initComplete: Boolean by notifyChange(false, BR.initComplete)

    @get:Bindable
    var noInternetConnection: Boolean by notifyChange(false, BR.noInternetConnection)

    init {
        // Only the first invalidation logs the user out and emits USER_INVALIDATED; later errors
        // are ignored.
        disposables += userInvalidatedInterceptor.errors().mainThread()
            .take(1) //Only handle once
            .subscribe {
                userService.logout()
                emit(MainEvent.USER_INVALIDATED)
            }

        disposables += noInternetInterceptor.errors().mainThread()
            .sample(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                initComplete = true
                noInternetConnection = true
            }

        // The session is checked only for an already logged-in user.
        if (isLoggedIn())
            validateToken()
    }
}
