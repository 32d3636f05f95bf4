/*
 * Holds the hall-of-fame users Gson reads from the "users" key and parcels them in a fixed layout:
 * a 0/1 presence flag, a count, then each HOFUserData in order. writeToParcel and
 * CREATOR.createFromParcel must follow this same sequence.
 */
package com.melrorel.domain.entities.responses.subscription.subscribercomps

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubscriberCompetitionHOFResponse(
	@SerializedName(value = "users")
	val users: List<HOFUserData>? = listOf()
): Parcelable {
	override fun writeToParcel(dest: Parcel, flags: Int) {
		// A leading 0/1 marks whether the list is present
		if (users == null) {
			dest.writeInt(0)
			return
		}
		dest.writeInt(1)
		dest.writeInt(users.size)
		users.forEach { it.writeToParcel(dest, flags) }
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<SubscriberCompetitionHOFResponse> {
		override fun createFromParcel(parcel: Parcel): SubscriberCompetitionHOFResponse {
			if (parcel.readInt() == 0) {
				// A 0 flag yields null rather than the empty-list default, so null and an empty
				// list (written as 1 then 0) stay distinct after a round trip.
				return SubscriberCompetitionHOFResponse(null)
			}

			val numOfAwards = parcel.readInt()
			val awards: MutableList<HOFUserData> = ArrayList(numOfAwards)
			for (i in 0 until numOfAwards) {
				awards.add(HOFUserData.CREATOR.createFromParcel(parcel))
			}

			return SubscriberCompetitionHOFResponse(awards)
		}

		override fun newArray(size: Int): Array<SubscriberCompetitionHOFResponse?> {
			return arrayOfNulls(size)
		}
	}
}
