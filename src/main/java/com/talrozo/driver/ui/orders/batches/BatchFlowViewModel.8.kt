package com.talrozo.driver.ui.orders.batches

import android.content.Context
import android.graphics.BitmapFactory
import com.talrozo.driver.models.PodPhotoInput
import com.talrozo.driver.models.PointType
import com.talrozo.driver.models.ResponsePod
import com.talrozo.driver.services.OrdersService
import com.talrozo.driver.services.UserService
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.ui.orders.OrderFlowViewModel
import com.talrozo.driver.ui.orders.toViewModel
import kotlinx.coroutines.rx2.await
import net.zenvevik.core.util.orFalse

class BatchFlowViewModel(
    private val context: Context,
    private val ordersService: OrdersService,
    private val userService: UserService
) : BaseViewModel<BatchEvent>() {

    fun markAllChecked(reasonId: String, photoPath: String?) {
        execManaged {
            // The flag is set before the batch check, so it stays true even when there is no batch
            // and nothing is submitted.
            markAllChecked = true

            val orders = batch?.orders ?: return@execManaged

            // Orders already checked are skipped. Only the pickup points of the remaining orders
            // are processed.
            orders.forEach { order ->
                if (order.orderChecked) return@forEach

                order.points.forEach pointLoop@{ point ->
                    if (point.type != PointType.PICKUP) return@pointLoop

                    // Each pickup point replaces the shared active point data, so every submission
                    // below uses this point's data.
                    activePointData = OrderFlowViewModel.ActivePointData(point, context)

                    val orderId = order.orderId
                    val pointId = point.pointId
                    // Orders without a batch id send an empty string.
                    val batchId = order.batchId ?: ""

                    // A point whose packages all have scan status 3 or 4 is reported as failed
                    if (point.packageCodes.all { it.scanStatus in arrayOf("3", "4") }) {
                        if (!activePointData.packageStates.isNullOrEmpty()) {
                            // Disabled packages are left out. If two packages share a code,
                            // associate keeps the later state.
                            val map = (activePointData.packageStates ?: emptyList())
                                .filter { !it.disabled }
                                .associate { it.code to it.state }

                            // On a failed point, the package count and compartment are sent empty.
                            // The scan is sent whether or not the point requires one.
                            ordersService.submitPackageScanData(orderId, pointId, map, "", "")
                                .await()
                        }

                        val failedDetails = ordersService.reportPointFailed(orderId, pointId, reasonId, photoPath, order.order.isLastPoint)
                            .await()

                        updateOrder(failedDetails.toViewModel(context))
                        clearCurrentOrder()
                        refreshOrderState()
                        clearCurrentOrder()

                        // Only a failure on the order's last point counts as a fail attempt.
                        if (order.order.isLastPoint) {
                            hasAnyFailAttempt = true
                        }

                        if (nextPoint == null) {
                            emit(BatchEvent.CANCELED)
                        }
                    } else {
                        try {
                            var podImages: ResponsePod? = null
                            val photoPackageUrl = currentPhotoProofInputData.photoPackageUrl
                            val photoBuildingUrl = currentPhotoProofInputData.photoBuildingUrl
                            // deliveryLocations.last() throws on an empty list. That exception
                            // lands in the catch below as a point error.
                            val deliveryLocation = currentPhotoProofInputData.location

                            // Notes are only sent for the last delivery location
                            val notes = if (deliveryLocation == deliveryLocations.last()) {
                                currentPhotoProofInputData.notes
                            } else {
                                ""
                            }

                            // Photo proof is uploaded only when the next order requires it and
                            // both photos exist. Otherwise podId stays null.
                            if (
                                nextOrder?.requirePhotoProof == true
                                && photoPackageUrl != null
                                && photoBuildingUrl != null
                            ) {
                                val latLng = ordersService.getLocation().await()
                                // The timestamp is in seconds, so 1700000000123 ms gives
                                // "1700000000".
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

                            // decodeFile returns null when the file is missing or cannot be
                            // decoded, so markChecked may get a null bitmap.
                            val orderDetails = ordersService.markChecked(
                                orderId,
                                pointId,
                                activePointData.collectorName,
                                activePointData.idScanResult,
                                activePointData.signatureImage,
                                BitmapFactory.decodeFile(activePointData.photoProofPath),
                                activePointData.photoProofNote,
                                activePointData.customerVerificationMethod,
                                isLastPoint = order.order.isLastPoint.orFalse(),
                                podId = podImages?.uid,
                                batchId = batchId
                            ).await()

                            updateOrder(orderDetails.toViewModel(context))
                            refreshOrderState()

                            // A null next point after the refresh means the batch is done, so
                            // payment status is checked before COMPLETE.
                            if (nextPoint == null) {
                                userService.checkPaymentStatus()
                                emit(BatchEvent.COMPLETE)
                            } else {
                                clearCurrentOrder()
                            }
                        } catch (e: Exception) {
                            // Errors here are reported for this point only, and the loop goes on
                            // to the next pickup point. Errors in the failed-point branch are not
                            // caught here, so they end the whole run inside execManaged.
                            emitError(PointCheckException(e.message, e))
                        }
                    }
                }
            }
        }
    }
}
