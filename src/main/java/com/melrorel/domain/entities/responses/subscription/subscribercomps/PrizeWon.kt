/*
 * Holds one Prizes Won row that Gson fills from JSON and copies it to and from an Android Parcel.
 * writeToParcel emits four strings and then a flagged double, and Creator.createFromParcel must
 * read the same sequence, so an added or reordered field needs a matching change on both sides.
 */
package com.melrorel.domain.entities.responses.subscription.subscribercomps

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Data for a single row of the Subscriber Competition (Game) Prizes Won table
 */
public data class PrizeWon(
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("userName") val userName: String? = null,
    @SerializedName("prizeName") val prizeName: String? = null,
    @SerializedName("subcriptionType") val subscriptionType: String? = null,
    @SerializedName("prizeValueGBP") val prizeValueGBP: Double? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(userName)
        parcel.writeString(prizeName)
        parcel.writeString(subscriptionType)
        // A presence flag precedes the nullable value
        if (prizeValueGBP == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A prize worth 12.5 is written as the int 1 and the double 12.5, and a missing value
            // as the int 0 alone.
            parcel.writeDouble(prizeValueGBP)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PrizeWon> {
        override fun createFromParcel(parcel: Parcel): PrizeWon {
            // The flag is read here, after the four strings, which matches where writeToParcel put
            // it before the double.
            return PrizeWon(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<PrizeWon?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrizeWon> = Creator()
    }
}
