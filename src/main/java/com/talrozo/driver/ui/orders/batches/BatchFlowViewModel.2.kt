package com.talrozo.driver.ui.orders.batches

import android.content.Context
import androidx.databinding.Bindable
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.ui.Dranebex
import com.talrozo.driver.BR
import com.talrozo.driver.R
import com.talrozo.driver.models.PointType
import com.talrozo.driver.services.OrdersService
import com.talrozo.driver.services.TrackingService
import com.talrozo.driver.services.UserService
import com.talrozo.driver.storage.UserDataStorage
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.ui.orders.OrderFlowViewModel
import com.talrozo.driver.ui.orders.OrderPointViewModel
import com.talrozo.driver.util.isNotEmpty
import com.talrozo.driver.util.mainThread
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import net.zenvevik.core.util.orFalse

class BatchFlowViewModel @Inject constructor(
    private val context: Context,
    private val ordersService: OrdersService,
    private val trackingService: TrackingService,
    private val userService: UserService,
    private val storage: UserDataStorage,
) : BaseViewModel<BatchEvent>() {

    companion object {
        private const val RESTRICTION_METERS = 100
    }

    // While some pickup is still unchecked the first pickup is current, otherwise the next point
    val currentPoint: OrderPointViewModel?
        @Bindable get() = if (batch?.pickups?.any { !it.point.checked } == true) batch?.pickups?.first() else nextPoint

    /**
     * Returns false when no order contains the next point.
     */
    @get:Bindable
    val isLastPoint: Boolean?
        get() =
            batch?.orders?.firstOrNull { order ->
                order.points.any { it.pointId == nextPoint?.pointId }
            }?.order?.isLastPoint.orFalse()

    @get:Bindable
    val notifyOsn: Boolean
        get() = userService.notifyOsn


    @Bindable
    var clientPhone: String? = null

    @Bindable
    var hasAnyFailAttempt: Boolean = false
    @Bindable
    var resultPackageScan: String? = null
    private val dranebexOrderAssistantId: Int = R.string.kus_assistant_order_details

    fun setPinCodeAttempts(attempts: Int) {
        // Tries count down from 5, so 2 attempts leaves 3. The binding is notified by hand because
        // nothing else signals this change.
        remainingTries = 5 - attempts
        notifyPropertyChanged(BR.remainingTries)
    }

    @get:Bindable
    val isPincodeActivated: Boolean
        get() = nextPoint?.requirePinCode.orFalse()

    private val isIdScanActivated: Boolean
        get() = nextPoint?.requireIdScan.orFalse() or nextPoint?.requireSignature.orFalse()

    @get:Bindable
    val isVerifyCustomerViewShown: Boolean
        get() = nextOrder?.unattendedDelivery == false || isIdScanActivated || isPincodeActivated

    fun updateLocation() {
        trackingService.getLastKnowLocation()
    }

    private fun setupTracking() {
        disposables.plusAssign(
            trackingService.locationSubject
                .filter { it.isNotEmpty() }
                .mainThread()
                .subscribe(
                    Consumer { location ->
                        batch?.orders?.first()?.let { order ->
                            currentPoint?.let { point ->
                                currentDriverLocation = location
                                // Distance is measured to the current point but compared against
                                // the first order's geofence. first() throws if the batch has no
                                // orders.
                                val distance = point.location.distanceTo(location)
                                // Order matters, since the first matching branch wins. With
                                // geofenceMeters 200 the extended band ends at 220 m. Anything
                                // within 100 m counts as IN_RANGE even when 1.1 × geofence is
                                // smaller.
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

    fun setToggleGeofenceOff() {
        // This is never reset here.
        hasToggleGeofenceOff = true
    }

    fun setActiveTracking(enabled: Boolean) {
        trackingService.setActivePreArrivedTracking(enabled)
    }

    fun accountBlocked(): Pair<Boolean, String> =
        Pair(
            storage.get("isBlockedAccount").toBoolean(),
            storage.get("blockedAccountMessage")
        )

    fun validateOpenChat(): Boolean {
        // Chat is available only when the flag is stored as "1".
        val isEnabled = storage.get("KEY_FF_DRANEBEX_CHAT") == "1"
        if (isEnabled) {
            execManaged {
                val userId = storage.get("user_id")
                // A missing result is treated as not logged in, which triggers a token fetch and
                // login.
                val isLoggedIn = Dranebex.instance.isLoggedIn(userId = userId).dataOrNull.orFalse()
                if (isLoggedIn) {
                    openChat()
                } else {
                    val jwt = userService.getDranebexToken().await()
                    logInDranebex(jwt)
                }
            }
        }

        // Returns as soon as the flag is read, and the login and opening of the chat finish
        // asynchronously.
        return isEnabled
    }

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


    private fun openChat() {

        // An empty id is sent when there is no next order.
        val orderIdStr = mapOf(
            "orderIdStr" to (nextOrder?.orderId ?: "")
        )

        val customerAttributes = KusCustomerDescribeAttributes(
            customAttributes = orderIdStr
        )

        // Captured before describeCustomer, so the callback uses this snapshot.
        val conversationId: String? =
            Dranebex
                .instance
                .observeActiveConversationIds()
                .value
                ?.firstOrNull()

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

    fun loadBatch(batchId: String, batchDeliverable: Boolean, orderIds: List<String>) {
        // A null batch never equals a String id, so the first call always loads.
        if (batchId == batch?.id) {
            // We don't need to refresh the batch if it's the same
            return
        }

        loadManaged {
            batch = ordersService.getBatch(batchId, batchDeliverable, orderIds).await()
                .toViewModel(context, storage)
            batchMileage =
                if (!ordersService.isOnline()) batch!!.distanceMiles
                else ordersService.getBatchMileage(
                    batchId.ifEmpty {
                        batch?.orders?.first()
                            ?.batchId.orEmpty()
                    }
                ).await().toDouble()
            // Tracking starts only after the batch is set, because its subscriber reads batch and
            // currentPoint.
            refreshOrderState()
            setupTracking()
        }
    }

    fun validateNetworkOnline(): Boolean = ordersService.getNetworkStatus()

    fun activateGetBatch() {
        ordersService.activateGetBatch(
            batch?.id.orEmpty(),
            batch?.deliveryAllowed ?: false,
            batch?.orders?.map { it.orderId } ?: listOf()
        )
    }

    fun deactivateGetBatch() = ordersService.deactivateGetBatch()

    fun refreshBarcodeList() {
        activePointData = OrderFlowViewModel.ActivePointData(nextPoint, context)
    }

    fun refreshBarcodeList(code: String) {
        val data = batch!!
        data.orders.forEach { order ->
            order.points.forEach { orderPoint ->
                orderPoint.packageCodes.forEach{ pc ->
                    if(pc.scanCode == code){
                        // Every point holding this code in any order is marked, so duplicate codes
                        // are all updated.
                        pc.scanStatus = "0"
                    }
                }
                // Every point's codes are stored, not only the changed ones, and any non-pickup
                // point is stored as DROPOFF.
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
}
