/*
 * Describes a failure reason that Android can pass between components as a Parcelable, with its
 * photo requirement stored as an integer level.
 */
package com.talrozo.driver.models

import android.os.Parcel
import android.os.Parcelable

data class FailReason(val id: String, val message : String, val slug : String, val requirePhoto: Int) : Parcelable
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeString(id)
        parcel.writeString(message)
        parcel.writeString(slug)
        // createFromParcel reads these four values back in this same order, so reordering either
        // side would mix up the fields.
        parcel.writeInt(requirePhoto)
    }

    companion object
    {
        // Levels used for requirePhoto.
        const val NOT_AVAILABLE = 0
        const val AVAILABLE = 1
        const val REQUIRED = 2

        @JvmField
        val CREATOR: Parcelable.Creator<FailReason> = object : Parcelable.Creator<FailReason>
        {
            override fun createFromParcel(source: Parcel): FailReason
            {
                return FailReason(source.readString(), source.readString(), source.readString(), source.readInt())
            }

            override fun newArray(size: Int): Array<FailReason?>
            {
                return Array(size) { null }
            }
        }
    }
}
