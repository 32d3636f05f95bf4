/*
 * Gson-mapped prize category passed through Android Parcels by a hand-written writeToParcel and
 * Creator, which must read the fields in the order they were written.
 */
package com.melrorel.domain.entities.responses.activecompetitions

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PrizeCategory(
    @SerializedName("DisplayName")
    val displayName: String?,

    @SerializedName("InternalName")
    val internalName: String?,

    @SerializedName("IthPropertyName")
    val ithPropertyName: String?,

    @SerializedName("IsDefault")
    val isDefault: Boolean?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrizeCategory> = Creator()
    }

    class Creator : Parcelable.Creator<PrizeCategory> {
        override fun createFromParcel(parcel: Parcel) = PrizeCategory(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeUnless { it == 0 }?.let { parcel.readInt() != 0 },
        )

        override fun newArray(size: Int) = arrayOfNulls<PrizeCategory?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayName)
        dest.writeString(internalName)
        dest.writeString(ithPropertyName)
        // The nullable Boolean is written as a flag and then a value, so true writes 1,1, false
        // writes 1,0 and null writes only 0.
        if (isDefault == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(isDefault.let { if (it) 1 else 0 })
        }
    }
}
