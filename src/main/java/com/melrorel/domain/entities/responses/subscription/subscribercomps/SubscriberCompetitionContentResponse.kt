/*
 * Holds a competition's header image URLs, prize list and popup text. They are parcelled as a
 * string list, then a prize count followed by each prize's own fields, then the popup string.
 * createFromParcel rebuilds them in that order and hands each prize to
 * SubscriberCompPrize.CREATOR.
 */
package com.melrorel.domain.entities.responses.subscription.subscribercomps

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Content of a subscriber competition: promo header images, prizes and info popup text
 */
public data class SubscriberCompetitionContentResponse(
    @SerializedName("promoHeaderImageUrls") val promoHeaderImageUrls: List<String> = emptyList(),
    @SerializedName("prizes") val prizes: List<SubscriberCompPrize> = emptyList(),
    @SerializedName("infoPopupContent") val infoPopupContent: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(promoHeaderImageUrls)
        // The count comes first so the reader knows how many prizes to decode, and an empty list
        // writes just 0.
        parcel.writeInt(prizes.size)
        prizes.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(infoPopupContent)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SubscriberCompetitionContentResponse> {
        override fun createFromParcel(parcel: Parcel): SubscriberCompetitionContentResponse {
            return SubscriberCompetitionContentResponse(
                parcel.createStringArrayList()!!,
                mutableListOf<SubscriberCompPrize>().apply {
                    // With two prizes, this reads 2 and then calls createFromParcel twice, each
                    // call taking that prize's strings and flagged quantity.
                    repeat(parcel.readInt()) {
                        add(SubscriberCompPrize.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubscriberCompetitionContentResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriberCompetitionContentResponse> = Creator()
    }
}
