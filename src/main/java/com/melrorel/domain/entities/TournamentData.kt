package com.melrorel.domain.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * The tournament that remote config announces under "tournamentData" (parsed with Gson, kept only
 * when implementationId matches the app's). endDate is in epoch milliseconds.
 */
data class TournamentData(
    val id: Int? = null,
    val endDate: Long? = null,
    val implementationId: String? = null,
    val termsLink: String? = null
) : Parcelable {
    // Same layout as RaffleData: nullable numbers behind a presence int.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
        parcel.writeString(implementationId)
        parcel.writeString(termsLink)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TournamentData> {
        override fun createFromParcel(parcel: Parcel) =
            TournamentData(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                endDate = if (parcel.readInt() == 0) null else parcel.readLong(),
                implementationId = parcel.readString(),
                termsLink = parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<TournamentData>(size)
    }
}
