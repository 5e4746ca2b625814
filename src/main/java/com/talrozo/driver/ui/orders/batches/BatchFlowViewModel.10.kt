package com.talrozo.driver.ui.orders.batches

import android.location.Location
import androidx.databinding.Bindable
import com.talrozo.driver.BR
import com.talrozo.driver.models.FailReason
import com.talrozo.driver.models.ItemDropoffChecklist
import com.talrozo.driver.models.OrderPackageColorOptions
import com.talrozo.driver.models.PhotoProofInputData
import com.talrozo.driver.models.PointType
import com.talrozo.driver.models.StoreWaitCancelReason
import com.talrozo.driver.ui.account.AccountViewModel
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.ui.orders.OrderFlowViewModel
import com.talrozo.driver.ui.orders.OrderPointViewModel
import com.talrozo.driver.ui.orders.OrderViewModel
import kotlin.properties.ReadWriteProperty
import net.zenvevik.base.ItemViewModel

class BatchFlowViewModel : BaseViewModel<BatchEvent>() {

    /**
     * Each bindable value is a read-only public property backed by a private delegate. Writes go
     * through the setX functions below, which call setValue on that same delegate.
     */
    private val accountDelegate: ReadWriteProperty<BatchFlowViewModel, AccountViewModel?> = with(BR.account)

    @get:Bindable
    val account by accountDelegate

    private val batchDelegate: ReadWriteProperty<BatchFlowViewModel, BatchViewModel?> = with(BR.batch)

    @get:Bindable
    val batch by batchDelegate

    private val nextPointDelegate: ReadWriteProperty<BatchFlowViewModel, OrderPointViewModel?> = with(BR.nextPoint)

    @get:Bindable
    val nextPoint by nextPointDelegate

    private val currentPackagesOrderDelegate: ReadWriteProperty<BatchFlowViewModel, OrderViewModel?> = with(BR.currentPackagesOrder)

    @get:Bindable
    val currentPackagesOrder by currentPackagesOrderDelegate


    private val currentPackagesPickupPointDelegate: ReadWriteProperty<BatchFlowViewModel, OrderPointViewModel?> = with(BR.currentPackagesPickupPoint)

    @get:Bindable
    val currentPackagesPickupPoint by currentPackagesPickupPointDelegate


    private val activePointDataDelegate: ReadWriteProperty<BatchFlowViewModel, OrderFlowViewModel.ActivePointData?> = with(BR.activePointData)

    @get:Bindable
    val activePointData by activePointDataDelegate

    private val failReasonsDelegate: ReadWriteProperty<BatchFlowViewModel, List<FailReason>> = with(BR.failReasons)

    @get:Bindable
    val failReasons by failReasonsDelegate

    private val storeWaitCancelReasonsDelegate: ReadWriteProperty<BatchFlowViewModel, List<StoreWaitCancelReason>> = with(BR.storeWaitCancelReasons)

    @get:Bindable
    val storeWaitCancelReasons by storeWaitCancelReasonsDelegate

    private val distanceRestrictionDelegate: ReadWriteProperty<BatchFlowViewModel, DistanceRestriction?> = with(BR.distanceRestriction)

    @get:Bindable
    val distanceRestriction by distanceRestrictionDelegate

    private val geofenceDistanceDelegate: ReadWriteProperty<BatchFlowViewModel, Float> = with(BR.geofenceDistance)

    @get:Bindable
    val geofenceDistance by geofenceDistanceDelegate

    private val currentPhotoProofInputDataDelegate: ReadWriteProperty<BatchFlowViewModel, PhotoProofInputData?> = with(BR.currentPhotoProofInputData)

    @get:Bindable
    val currentPhotoProofInputData by currentPhotoProofInputDataDelegate

    private val currentDriverLocationDelegate: ReadWriteProperty<BatchFlowViewModel, Location?> = with(BR.currentDriverLocation)

    @get:Bindable
    val currentDriverLocation by currentDriverLocationDelegate

    private val deliveryLocationsDelegate: ReadWriteProperty<BatchFlowViewModel, List<CharSequence>> = with(BR.deliveryLocations)

    @get:Bindable
    val deliveryLocations by deliveryLocationsDelegate

    private val hasToggleGeofenceOffDelegate: ReadWriteProperty<BatchFlowViewModel, Boolean> = with(BR.hasToggleGeofenceOff)

    @get:Bindable
    val hasToggleGeofenceOff by hasToggleGeofenceOffDelegate

    private val dropoffChecklistDelegate: ReadWriteProperty<BatchFlowViewModel, List<ItemDropoffChecklist>?> = with(BR.dropoffChecklist)

    @get:Bindable
    val dropoffChecklist by dropoffChecklistDelegate

    private val hasOnlineDelegate: ReadWriteProperty<BatchFlowViewModel, Boolean> = with(BR.hasOnline)

    @get:Bindable
    val hasOnline by hasOnlineDelegate

    private val remainingTriesDelegate: ReadWriteProperty<BatchFlowViewModel, Int> = with(BR.remainingTries)

    @get:Bindable
    val remainingTries by remainingTriesDelegate

    private val hasDranebexActiveDelegate: ReadWriteProperty<BatchFlowViewModel, Boolean> = with(BR.hasDranebexActive)

    @get:Bindable
    val hasDranebexActive by hasDranebexActiveDelegate

    private val batchMileageDelegate: ReadWriteProperty<BatchFlowViewModel, Double> = with(BR.batchMileage)

    @get:Bindable
    val batchMileage by batchMileageDelegate

    private val currentPickupPointDelegate: ReadWriteProperty<BatchFlowViewModel, OrderPointViewModel?> = with(BR.currentPickupPoint)

    @get:Bindable
    val currentPickupPoint by currentPickupPointDelegate

    private val packageScanIsDisplayedDelegate: ReadWriteProperty<BatchFlowViewModel, Boolean> = with(BR.packageScanIsDisplayed)

    @get:Bindable
    val packageScanIsDisplayed by packageScanIsDisplayedDelegate

    /**
     * The status codes are strings. Both stateColor and stateString are worked out from state each
     * time they are read, so changing state has no effect until they are read again.
     */
    class PackageState(
        val code: String,
        var state: String,
        val disabled: Boolean,
        var focus: Boolean = false
    ) : ItemViewModel() {

        /**
         * "1" and "2" share the green color; "3" is red; any other value, including "4", uses the
         * dark default.
         */
        val stateColor: Int
            @Bindable get() = when (state) {
                "1", "2" -> 0xFF0FB266
                "3" -> 0xFFD81616
                else -> 0xFF222222
            }.toInt()

        val stateString: String
            /**
             * Codes that are not mapped, such as "0", show an empty label.
             */
            @Bindable get() = when (state) {
                "1" -> "Matched"
                "2" -> "Matched - No Scan"
                "3" -> "Damaged"
                "4" -> "Short"
                else -> ""
            }
    }

    private fun setAccount(value: AccountViewModel) {
        accountDelegate.setValue(this, ::account, value)
    }

    private fun setBatch(value: BatchViewModel) {
        batchDelegate.setValue(this, ::batch, value)
    }

    private fun setNextPoint(value: OrderPointViewModel) {
        nextPointDelegate.setValue(this, ::nextPoint, value)
    }

    private fun setCurrentPackagesOrder(value: OrderViewModel) {
        currentPackagesOrderDelegate.setValue(this, ::currentPackagesOrder, value)
    }

    private fun setCurrentPackagesPickupPoint(value: OrderPointViewModel) {
        currentPackagesPickupPointDelegate.setValue(this, ::currentPackagesPickupPoint, value)
    }

    private fun setActivePointData(value: OrderFlowViewModel.ActivePointData?) {
        activePointDataDelegate.setValue(this, ::activePointData, value)
    }

    private fun setFailReasons(value: List<FailReason>) {
        failReasonsDelegate.setValue(this, ::failReasons, value)
    }

    private fun setStoreWaitCancelReasons(value: List<StoreWaitCancelReason>) {
        storeWaitCancelReasonsDelegate.setValue(this, ::storeWaitCancelReasons, value)
    }

    private fun setDistanceRestriction(value: DistanceRestriction) {
        distanceRestrictionDelegate.setValue(this, ::distanceRestriction, value)
    }

    private fun setGeofenceDistance(value: Float) {
        geofenceDistanceDelegate.setValue(this, ::geofenceDistance, value)
    }

    private fun setCurrentPhotoProofInputData(value: PhotoProofInputData?) {
        currentPhotoProofInputDataDelegate.setValue(this, ::currentPhotoProofInputData, value)
    }

    private fun setCurrentDriverLocation(value: Location) {
        currentDriverLocationDelegate.setValue(this, ::currentDriverLocation, value)
    }

    private fun setDeliveryLocations(value: List<CharSequence>) {
        deliveryLocationsDelegate.setValue(this, ::deliveryLocations, value)
    }

    private fun setHasToggleGeofenceOff(value: Boolean) {
        hasToggleGeofenceOffDelegate.setValue(this, ::hasToggleGeofenceOff, value)
    }

    private fun setDropoffChecklist(value: List<ItemDropoffChecklist>?) {
        dropoffChecklistDelegate.setValue(this, ::dropoffChecklist, value)
    }

    private fun setHasOnline(value: Boolean) {
        hasOnlineDelegate.setValue(this, ::hasOnline, value)
    }

    private fun setRemainingTries(value: Int) {
        remainingTriesDelegate.setValue(this, ::remainingTries, value)
    }

    private fun setHasDranebexActive(value: Boolean) {
        hasDranebexActiveDelegate.setValue(this, ::hasDranebexActive, value)
    }

    private fun setBatchMileage(value: Double) {
        batchMileageDelegate.setValue(this, ::batchMileage, value)
    }


    /**
     * Unlike most setters here, this one is public and accepts null.
     */
    fun setCurrentPickupPoint(value: OrderPointViewModel?) {
        currentPickupPointDelegate.setValue(this, ::currentPickupPoint, value)
    }


    /**
     * Every package whose scan code equals code has its status replaced, on every order in the
     * batch, so a code shared by several orders changes on all of them. Each matching point's
     * whole packageCodes list is then written back through setOrderStorage, keyed by the order ID
     * and point type. batch must be set before this is called, or the !! throws.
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

    /**
     * Public, so callers outside this class can switch the package scan display on or off.
     */
    fun setPackageScanIsDisplayed(value: Boolean) {
        packageScanIsDisplayedDelegate.setValue(this, ::packageScanIsDisplayed, value)
    }

    /**
     * For each order that has a pickup point, the summary comes from the last arrived point in
     * list order, not from the pickup point itself. Orders with no arrived point, or whose last
     * arrived point has a packageCount of 0, keep their previous scanCount and status.
     */
    fun updatePackageStateUi() {
        batch!!.indexedOrders.forEach {

            it.order.points.firstOrNull { it.type == PointType.PICKUP }?.run { ->

                val p = it.order.points.filter { it.arrived }

                if (p.isNotEmpty() && p.last().packageCount != 0) {
                    val activeCodes = p.last().packageCodes

                    // Counts statuses "1" and "2" against all codes on that point; for example, 3
                    // matched out of 5 codes gives "3/5".
                    it.order.scanCount =
                        "${activeCodes.count { it.scanStatus == "1" || it.scanStatus == "2" }}/${p.last().packageCodes.size}"

                    val notFound = if(p.last().packageCodes.any { it.scanStatus == "0" })true else false
                    // any package left in a state other than matched / matched without scan
                    val unmatched = if(p.last().packageCodes.any { it.scanStatus != "2" && it.scanStatus != "1" })true else false


                    // Checked in this order: any "0" status gives status 0, even if other packages
                    // are damaged. Otherwise any status other than "1" or "2" (such as "3" or "4")
                    // gives status 2. Only when every code is "1" or "2" is the status 1. An empty
                    // packageCodes list falls through to 1, with scanCount "0/0".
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
            // This runs once for every indexed order, including orders skipped above.
            notifyPropertyChanged(BR.indexedOrders)
        }
    }
}
