package com.talrozo.driver.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The POJO class definition to wrap a cancellation reason.
 *
 * @param id    The Backend ID of the cancellation reason.
 * @param type  The type of the cancellation reason.
 * @param name  The name of the cancellation reason.
 */
@Parcelize
data class StoreWaitCancelReason (
        val id: String,
        val type: String,
        val name: String
) : Parcelable
