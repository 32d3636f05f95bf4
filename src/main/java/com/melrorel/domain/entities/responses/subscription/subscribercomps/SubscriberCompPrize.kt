/*
 * Holds one competition prize from JSON and moves it through an Android Parcel as three strings
 * followed by quantity behind a presence flag, which the Creator reads back in that order.
 * SubscriberCompetitionContentResponse writes and reads these prizes inline through writeToParcel
 * and CREATOR, so this layout also shapes that parcel.
 */
package com.melrorel.domain.entities.responses.subscription.subscribercomps

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Prize for a subscriber competition
 */
public data class SubscriberCompPrize(
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("quantity") val quantity: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(title)
        parcel.writeString(description)
        // A presence flag precedes the nullable value
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A quantity of 0 still writes flag 1, so it comes back as 0 and not as null.
            parcel.writeInt(quantity)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SubscriberCompPrize> {
        override fun createFromParcel(parcel: Parcel): SubscriberCompPrize {
            // The last argument takes one int when the flag is 0 and two ints otherwise, which
            // mirrors the write.
            return SubscriberCompPrize(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SubscriberCompPrize?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriberCompPrize> = Creator()
    }
}
