package com.talrozo.driver.ui.orders.batches

import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.databinding.Bindable
import com.talrozo.driver.R
import com.talrozo.driver.models.FailReason
import com.talrozo.driver.models.ItemDropoffChecklist
import com.talrozo.driver.models.PaymentMethodState
import com.talrozo.driver.models.PhotoProofInputData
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
import com.talrozo.driver.ui.util.fromHtml
import com.talrozo.driver.util.mainThread
import javax.inject.Named
import net.zenvevik.core.binding.notifyChange

/**
 * View model of the batch flow. Sets up the observable properties and their
 * change delegates, subscribes to account and network updates, prepares the
 * delivery checklist, and derives the order and dropoff checked states from
 * the current batch.
 */
class BatchFlowViewModel(
  private val context: Context,
  private val ordersService: OrdersService,
  private val trackingService: TrackingService,
  private val userService: UserService,
  private val storage: UserDataStorage,
  @Named("DRANEBEX_ORDER_ASSISTANT_ID") private val dranebexOrderAssistantId: Int
) : BaseViewModel<BatchEvent>() {

  // The numbers passed to notifyChange are the data-binding ids notified on change.
  @get:Bindable
  var account by notifyChange<AccountViewModel?>(null, 1)
    private set

  @get:Bindable
  var batch by notifyChange<BatchViewModel?>(null, 26, 132)

  @get:Bindable
  var nextPoint by notifyChange<OrderPointViewModel?>(null, 124, 123)

  @get:Bindable
  var currentPackagesOrder by notifyChange<OrderViewModel?>(null, 49)

  @get:Bindable
  var currentPackagesPickupPoint by notifyChange<OrderPointViewModel?>(null, 50)

  /**
   * Recomputed on every read: the first order with a point whose pointId matches nextPoint's.
   */
  @get:Bindable
  val nextOrder: OrderViewModel?
    get() = batch?.orders?.firstOrNull { order ->
      order.points.any { it.pointId == nextPoint?.pointId }
    }

  /**
   * True as soon as one order is checked; batchChecked needs every order checked.
   */
  @get:Bindable
  val orderChecked: Boolean
    get() = batch?.orders?.any {
      it.orderChecked
    } ?: false

  /**
   * With no batch this is false, but `all` on an empty orders list is true, so a batch with zero
   * orders counts as checked.
   */
  @get:Bindable
  val batchChecked: Boolean
    get() = batch?.orders?.all {
      it.orderChecked
    } ?: false

  /**
   * False when there is no batch, so a missing batch never reads as having unchecked orders.
   */
  val uncheckedOrders: Boolean
    get() = batch?.orders?.any {
      !it.orderChecked
    } ?: false

  val unconfirmedDropoffs: Boolean
    get() = batch?.dropoffs?.any {
      !it.point.checked
    } ?: false

  @get:Bindable
  var activePointData by notifyChange(OrderFlowViewModel.ActivePointData(null, context), 8)

  @get:Bindable
  var failReasons by notifyChange<List<FailReason>?>(null, 77)
  @get:Bindable
  var storeWaitCancelReasons by notifyChange<List<StoreWaitCancelReason>?>(null, 176)

  /**
   * Starts outside range until a distance is known.
   */
  @get:Bindable
  var distanceRestriction by notifyChange(DistanceRestriction.OUTSIDE_RANGE, 67)

  @get:Bindable
  var geofenceDistance by notifyChange(0f, 83)

  @get:Bindable
  var currentPhotoProofInputData by notifyChange(
    PhotoProofInputData(null, null), 51
  )
    private set

  @get:Bindable
  var currentDriverLocation by notifyChange(Location(LocationManager.GPS_PROVIDER), 47)

  @get:Bindable
  var deliveryLocations by notifyChange<MutableList<CharSequence>>(mutableListOf(), 60)
    private set

  @get:Bindable
  var hasToggleGeofenceOff by notifyChange(false, 95)

  /**
   * Eight checklist items, all starting unchecked.
   */
  @get:Bindable
  var dropoffChecklist by notifyChange(
    MutableList(8) { ItemDropoffChecklist(false) }, 68
  )

  @get:Bindable
  var hasOnline by notifyChange(true, 91)
    private set

  @get:Bindable
  var remainingTries by notifyChange(5, 149)
  var expiredIdFailedReason: FailReason? = null
  var orderLoaded = false
  var hasAnyFailAttempt = false
  var isMarkAllChecked = false
  var resultPackageScan: String? = null

  @get:Bindable
  var hasDranebexActive by notifyChange(false, 89)
    private set

  @get:Bindable
  var batchMileage by notifyChange(0.0, 32)

  @get:Bindable
  var currentPickupPoint by notifyChange<OrderPointViewModel?>(null, 52)

  @get:Bindable
  var packageScanIsDisplayed by notifyChange(false, 137)

  private var stripeRegistered = true

  private var clientPhone: String? = null

  init {
    disposables += userService.getOrCreateAccountRelay()
      .mainThread()
      .subscribe {
        // Other account emissions are ignored, so account and stripeRegistered keep their last
        // values.
        if (it is UserInfo) {
          account = AccountViewModel(it.account)
          // Stays true until an account arrives; afterwards true only while the payment state is
          // REGISTERED.
          stripeRegistered = it.account.driver.payment.state == PaymentMethodState.REGISTERED
        }
      }

    ordersService.activateGetNetworkStatus()
    disposables += ordersService.getNetworkOnlineSubject()
      .mainThread()
      .subscribe {
        hasOnline = it
        notifyChange(91)
      }

    // The HTML-formatted heading must be added first so it stays at index 0, ahead of the list
    // entries.
    deliveryLocations = mutableListOf<CharSequence>(context.getString(R.string.order_checklist_step_8).fromHtml())
    deliveryLocations.addAll(context.resources.getStringArray(R.array.order_checklist_step_8_list).toList())

    // The flag is on only when the stored value is exactly "1"; a missing key or any other value
    // leaves it off.
    hasDranebexActive = (storage.get("KEY_FF_DRANEBEX_CHAT") == "1")
  }

}
