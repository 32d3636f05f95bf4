/*
 * Holds two optional strings and writes them to an Android Parcel so instances can be passed
 * between components.
 */
package com.melrorel.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class TelvonexConfig(
    val dp: String? = null,
    val templateId: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dp)
        parcel.writeString(templateId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TelvonexConfig> {
        /**
         * The fields are read by position: dp first, then templateId, matching the write order.
         * Swapping the calls would swap the fields.
         */
        override fun createFromParcel(parcel: Parcel) = TelvonexConfig(parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<TelvonexConfig>(size)
    }
}
