package com.talrozo.driver.ui.orders.batches

import android.content.Context
import android.graphics.BitmapFactory
import com.talrozo.driver.models.PodPhotoInput
import com.talrozo.driver.models.ResponsePod
import com.talrozo.driver.services.OrdersService
import com.talrozo.driver.services.UserService
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.ui.orders.OrderPointViewModel
import com.talrozo.driver.ui.orders.toViewModel
import kotlinx.coroutines.rx2.await
import net.zenvevik.core.util.orFalse

class BatchFlowViewModel(
        private val context: Context,
        private val ordersService: OrdersService,
        private val userService: UserService
) : BaseViewModel<BatchEvent>() {

    fun setFocusedPackageCode(value: String?) {
        // Exactly one package (the one whose code equals value) gets focus; a null or unmatched
        // value clears focus on all of them.
        activePointData.packageStates?.forEach { it.focus = it.code == value }
        notifyPropertyChanged(8)
    }

    fun markChecked(point: OrderPointViewModel? = getNextPoint()) {
        // The default point is resolved when the call is made. The call silently does nothing if
        // the point is null or belongs to no order in the batch.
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
                    val nextOrder = getNextOrder()
                    if (nextOrder != null) {
                        // Proof is saved only when the next order needs it and both photo URLs are
                        // set; otherwise pod stays null and markChecked gets a null uid.
                        if (nextOrder.requirePhotoProof && packageImageS3 != null && buildingImageS3 != null) {
                            val location = ordersService.getLocation().await()
                            // Unix time in whole seconds as a string, e.g. 12345 ms becomes "12".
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

                    // Disabled packages are left out of the scan data. If two packages share a
                    // code, associateBy keeps the later one's state.
                    if (!activePointData.packageStates.isNullOrEmpty() && point.point.requirePackageScan) {
                        ordersService.submitPackageScanData(
                                orderId,
                                pointId,
                                packageStates = activePointData.packageStates?.filter { !it.disabled }?.associateBy { it.code }?.mapValues { it.value.state } ?: emptyMap(),
                                activePointData.numberPackages ?: "",
                                activePointData.packageCompartment ?: ""
                        ).await()
                    }

                    // Runs after the proof and scan uploads so their results are already stored.
                    // decodeFile returns null if the photo can't be decoded.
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
                            order.order.isLastPoint().orFalse(),
                            pod?.uid,
                            batchId = batchId
                    ).await()

                    val completedOrder = details.toViewModel(context)
                    updateOrder(completedOrder)
                    refreshOrderState()
                    // The next point is checked only after the state refresh. No remaining point
                    // means the batch is done.
                    if (getNextPoint() == null) {
                        userService.checkPaymentStatus()
                        emit(BatchEvent.COMPLETE)
                    } else {
                        clearCurrentOrder()
                    }
                } catch (e: Exception) {
                    // Any failure ends the flow here. Steps that already succeeded, such as a
                    // saved proof, are not undone.
                    emitError(PointCheckException(e.message, e))
                }
            }
        }
    }

}
