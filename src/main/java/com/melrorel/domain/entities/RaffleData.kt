/*
 * Carries raffle details as nullable fields and writes them to an Android Parcel by hand.
 * writeToParcel and the CREATOR's createFromParcel must visit the fields in the same order,
 * because a Parcel holds only values in sequence and no field names.
 */
package com.melrorel.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class RaffleData(
    val id: Int? = null,
    val endDate: Long? = null,
    val rafflename: String? = null,
    val implementationId: String? = null,
    val isActive: Boolean = false,
    val termsLink: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are prefixed with 0 (absent) or 1 (present)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (endDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endDate)
        }
        parcel.writeString(rafflename)
        parcel.writeString(implementationId)
        // isActive is written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(termsLink)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RaffleData> {
        /**
         * Each flag int is read before its value, and a 0 flag skips the value read. For example,
         * id = 5 was written as 1 then 5, while a null id was written as 0 alone.
         */
        override fun createFromParcel(parcel: Parcel) =
            RaffleData(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                endDate = if (parcel.readInt() == 0) null else parcel.readLong(),
                rafflename = parcel.readString(),
                implementationId = parcel.readString(),
                isActive = parcel.readInt() != 0,
                termsLink = parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<RaffleData>(size)
    }
}
