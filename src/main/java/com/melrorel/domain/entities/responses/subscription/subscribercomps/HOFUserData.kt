/*
 * Holds one Hall of Fame row that Gson fills from JSON, writes it to an Android Parcel, and
 * rebuilds it through the nested Creator via the static CREATOR field, so both sides must walk the
 * fields in the same order.
 */
package com.melrorel.domain.entities.responses.subscription.subscribercomps

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Data for a single row of the Subscriber Hall of Fame table
 */
public data class HOFUserData(
    @SerializedName("userName") val userName: String? = null,
    @SerializedName("prizeCount") val prizeCount: Int? = null,
    @SerializedName("subcriptionType") val subscriptionType: String? = null,
    val rank: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        // A presence flag precedes the nullable value
        if (prizeCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: a prizeCount of 3 writes 1 then 3, while null writes only 0, so the reader
            // takes one int or two.
            parcel.writeInt(prizeCount)
        }
        parcel.writeString(subscriptionType)
        parcel.writeInt(rank)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HOFUserData> {
        override fun createFromParcel(parcel: Parcel): HOFUserData {
            // Arguments evaluate left to right, so the reads follow the write order, and rank is
            // read last with no flag because it is never null.
            return HOFUserData(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HOFUserData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HOFUserData> = Creator()
    }
}
