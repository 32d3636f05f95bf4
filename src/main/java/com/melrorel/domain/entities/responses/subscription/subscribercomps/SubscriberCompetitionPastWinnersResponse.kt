/*
 * Holds the prizes Gson reads from the "prizesWon" key and parcels them as a 0/1 presence flag, a
 * count, then each PrizeWon in list order. CREATOR.createFromParcel reads the same sequence back.
 */
package com.melrorel.domain.entities.responses.subscription.subscribercomps

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubscriberCompetitionPastWinnersResponse(
	@SerializedName(value = "prizesWon")
	val prizesWon: List<PrizeWon>? = listOf()
): Parcelable {
	override fun writeToParcel(dest: Parcel, flags: Int) {
		// A leading 0/1 marks whether the list is present
		if (prizesWon == null) {
			dest.writeInt(0)
			return
		}
		dest.writeInt(1)
		dest.writeInt(prizesWon.size)
		prizesWon.forEach { it.writeToParcel(dest, flags) }
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<SubscriberCompetitionPastWinnersResponse> {
		override fun createFromParcel(parcel: Parcel): SubscriberCompetitionPastWinnersResponse {
			if (parcel.readInt() == 0) {
				// A 0 flag restores null instead of the empty-list default, which keeps null apart
				// from an empty list, since an empty list is written as 1 then 0.
				return SubscriberCompetitionPastWinnersResponse(null)
			}

			val numOfAwards = parcel.readInt()
			val awards: MutableList<PrizeWon> = ArrayList(numOfAwards)
			for (i in 0 until numOfAwards) {
				awards.add(PrizeWon.CREATOR.createFromParcel(parcel))
			}

			return SubscriberCompetitionPastWinnersResponse(awards)
		}

		override fun newArray(size: Int): Array<SubscriberCompetitionPastWinnersResponse?> {
			return arrayOfNulls(size)
		}
	}
}
