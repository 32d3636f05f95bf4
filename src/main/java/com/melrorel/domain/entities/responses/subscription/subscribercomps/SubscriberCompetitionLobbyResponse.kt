/*
 * Holds the subscriber competition lobby data that Gson maps from JSON and parcels it field by
 * field: the data is two optional headers, the entered competitions, and past-winner date and
 * total strings. writeToParcel writes the subscribed header, the unsubscribed header, the entered
 * list with its count, then five strings. createFromParcel reads them back in exactly that order,
 * because a Parcel has no field names and any mismatch shifts every later read.
 */
package com.melrorel.domain.entities.responses.subscription.subscribercomps

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class SubscriberCompetitionLobbyResponse(
	@SerializedName(value = "subSubcribedHeader")
	val subSubcribedHeader: SubscriberHeader? = null,
	@SerializedName(value = "unsubSubcribedHeader")
	val unsubSubcribedHeader: SubscriberHeader? = null,
	@SerializedName(value = "youveEntered")
	val youveEntered: List<YouveEnteredData>? = null,
	@SerializedName(value = "pastWinnerStartDate")
	val pastWinnerStartDate: String? = null,
	@SerializedName(value = "pastWinnerEndDate")
	val pastWinnerEndDate: String? = null,
	@SerializedName(value = "totalWinnerCount")
	val totalWinnerCount: String? = null,
	@SerializedName(value = "totalPrizeCount")
	val totalPrizeCount: String? = null,
	@SerializedName(value = "totalPrizeValue")
	val totalPrizeValue: String? = null
): Parcelable {
	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Each nullable object is preceded by a 0/1 presence flag
		if (subSubcribedHeader == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			subSubcribedHeader.writeToParcel(dest, flags)
		}

		if (unsubSubcribedHeader == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			unsubSubcribedHeader.writeToParcel(dest, flags)
		}

		if (youveEntered == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(youveEntered.size)
			youveEntered.forEach { it.writeToParcel(dest, flags) }
		}

		// These strings need no separate presence flag, because Parcel.writeString accepts null
		// and readString returns it.
		dest.writeString(pastWinnerStartDate)
		dest.writeString(pastWinnerEndDate)
		dest.writeString(totalWinnerCount)
		dest.writeString(totalPrizeCount)
		dest.writeString(totalPrizeValue)
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<SubscriberCompetitionLobbyResponse> {
		override fun createFromParcel(parcel: Parcel): SubscriberCompetitionLobbyResponse {
			val exists = parcel.readInt()
			val subSubscribed: SubscriberHeader? = if(exists != 0) {
				// parcelableCreator looks up SubscriberHeader's CREATOR, which must consume
				// exactly the bytes its writeToParcel produced, or the next presence flag is
				// misread.
				parcelableCreator<SubscriberHeader>().createFromParcel(parcel)
			} else {
				null
			}

			val unsubExists = parcel.readInt()
			val unsubSubscribed: SubscriberHeader? = if(unsubExists != 0) {
				parcelableCreator<SubscriberHeader>().createFromParcel(parcel)
			} else {
				null
			}

			var youveEntered: MutableList<YouveEnteredData>? = null
			val youveEnteredExists = parcel.readInt()
			if(youveEnteredExists != 0) {
				// The count written before the elements sets how many YouveEnteredData records are
				// pulled, and a count of 0 gives an empty list, not null.
				val numOfAwards = parcel.readInt()
				youveEntered = ArrayList(numOfAwards)
				for (i in 0 until numOfAwards) {
					youveEntered.add(parcelableCreator<YouveEnteredData>().createFromParcel(parcel))
				}
			}

			// Kotlin evaluates arguments left to right, so the five readString calls take the
			// strings in the order they were written, starting with the start date.
			return SubscriberCompetitionLobbyResponse(
				subSubscribed,
				unsubSubscribed,
				youveEntered,
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<SubscriberCompetitionLobbyResponse?> {
			return arrayOfNulls(size)
		}
	}
}
