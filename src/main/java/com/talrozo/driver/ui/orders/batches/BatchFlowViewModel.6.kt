package com.talrozo.driver.ui.orders.batches

import android.content.Context
import android.graphics.BitmapFactory
import androidx.databinding.Bindable
import com.talrozo.driver.models.PhotoProofInputData
import com.talrozo.driver.models.PodPhotoInput
import com.talrozo.driver.services.OrdersService
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.ui.orders.toViewModel
import kotlinx.coroutines.rx2.await

class BatchFlowViewModel(
    private val context: Context,
    private val ordersService: OrdersService
) : BaseViewModel<BatchEvent>() {

    private var resultPackageScan:String?=null

    @Bindable
    fun getResultPackageScan(): String? {
        return resultPackageScan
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
        val location = getCurrentDriverLocation()
        // Sent as "lat,lng", e.g. "40.5,-73.9".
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



    private fun clearCurrentOrder() {
        currentPhotoProofInputData = PhotoProofInputData(null, null)
        // map is used only for its side effect of unchecking every item.
        dropoffChecklist.map { item ->
            item.checked = false
        }
        // Each new point starts with 5 tries again.
        remainingTries = 5
        resultPackageScan=null
        // raw data binding property ids
        notifyPropertyChanged(149)
        notifyPropertyChanged(68)
        notifyPropertyChanged(51)
    }


    /**
     * Marks the current point as checked without scanning packages. When the order
     * requires photo proof, the pod photos are uploaded first.
     */
    fun markCheckedWithoutPackages() {
        // Returns quietly when there is no current order or point.
        val oid = nextOrder?.orderId ?: return
        val pointId = nextPoint?.pointId ?: return

        execManaged {
            try {
                val photoPackageUri = currentPhotoProofInputData.photoPackageUrl
                val photoBuildingUri = currentPhotoProofInputData.photoBuildingUrl
                val location = currentPhotoProofInputData.location
                // The note travels only with the last delivery location; any other location sends
                // an empty string.
                val note =
                    if (location == deliveryLocations.last()) currentPhotoProofInputData.notes else ""

                // upload the pod photos when the order requires photo proof
                val pod = if (nextOrder?.requirePhotoProof == true
                    && photoPackageUri != null
                    && photoBuildingUri != null
                ) {
                    ordersService.run {
                        val locationResult = getLocation().await()
                        // Epoch seconds as text, e.g. 12345678 ms becomes "12345".
                        val timestamp =
                            (System.currentTimeMillis() / 1000).toString()
                        saveImagesPod(
                            PodPhotoInput(
                                photoPackageUri.toString(),
                                photoBuildingUri.toString(),
                                location,
                                notes = note,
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
                // Sent as a skipped scan whether or not photos were uploaded; pod stays null when
                // no photo proof was saved.
                val checked = ordersService.markChecked(
                    orderId = oid,
                    pointId = pointId,
                    collectorName = activePointData.collectorName,
                    idScanResult = activePointData.idScanResult,
                    signatureBitmap = activePointData.signatureImage,
                    photoProofBitmap = BitmapFactory.decodeFile(activePointData.photoProofPath),
                    notes = activePointData.photoProofNote,
                    vrfmethod = activePointData.customerVerificationMethod,
                    isPodSkip = true,
                    isTransition = (nextOrder?.order?.isLastPoint() == true),
                    pod = pod?.uid
                ).await().toViewModel(context)
                updateOrder(checked)
                refreshOrderState()
                // The refreshed state decides the outcome: no next point means the batch is done,
                // otherwise per-point state is reset for the next one.
                if (nextPoint == null) {
                    emit(BatchEvent.COMPLETE)
                } else {
                    clearCurrentOrder()
                }
            } catch (e: Exception) {
                // Every failure in the upload or check is wrapped and emitted rather than
                // rethrown.
                emitError(PointCheckException(e.message, e))
            }
        }
    }



    fun loadFailureReasons() {
        val oid = nextOrder?.orderId ?: return
        val point = nextPoint ?: return
        loadManaged {
            // Cleared first so a failed request leaves no stale reasons.
            failReasons = null
            val result = ordersService.getFailReasons(
                oid,
                point.type,
                point.arrived
            ).await()
            failReasons = result
            // An empty list is stored as null, the same as no reasons.
            if ((failReasons?.size ?: 0) == 0) {
                failReasons = null
            }
            emit(BatchEvent.FAILURE_REASONS_LOADED)
        }
    }




    fun loadStoreWaitCancelReasons() {
        loadManaged {
            storeWaitCancelReasons = null
            val result = ordersService.getStoreWaitCancelReasons().await()
            storeWaitCancelReasons = result
            emit(BatchEvent.STORE_WAIT_CANCEL_REASONS_LOADED)
        }
    }



}
