package com.talrozo.driver.ui.orders.batches

import android.content.Context
import com.talrozo.driver.models.BatchDetails
import com.talrozo.driver.models.OrderPoint
import com.talrozo.driver.storage.UserDataStorage

/**
 * Copies every field but packageTypes. Arguments are positional, so they must follow OrderPoint's
 * constructor order exactly.
 */
fun OrderPoint.withPackageTypes(packageTypes: List<String>): OrderPoint =
    OrderPoint(
        type,
        checked,
        address,
        latitude,
        longitude,
        asapDelivery,
        deliveryTime,
        deliveryTimeZone,
        updatedDeliveryTime,
        arrivalTimeRestriction,
        timePrefix,
        timeDisplayed,
        waitTime,
        parkingSpot,
        packageScanEnabled,
        requireSignature,
        requireIdScan,
        requiredMinimumAge,
        requirePhotoProof,
        requirePinCode,
        pinCodeAttempts,
        inStorePickup,
        locationName,
        userNote,
        customerNotes,
        packageTypes,
        arrived,
        delayed,
        canFail,
        clientName,
        hasClientPhone,
        packageCodes
    )

/**
 * Storage is optional and defaults to null.
 */
fun BatchDetails.toViewModel(context: Context, storage: UserDataStorage? = null): BatchViewModel =
    BatchViewModel(context, this, storage)
