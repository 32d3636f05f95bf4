/*
 * Pairs a prize id with its daily competitions and carries both through a parcel as the id, then a
 * count, then each competition's own parcel data.
 */
package com.melrorel.domain.entities.prizes

import android.os.Parcel
import android.os.Parcelable

data class PrizeWithDailyCompetition(
    val prizeId: Int,
    val competitions: List<DailyCompetition>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(prizeId)
        // The count tells the reader how many DailyCompetition entries follow, since each is
        // written inline with no separator; an empty list writes just 0.
        dest.writeInt(competitions.size)
        competitions.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<PrizeWithDailyCompetition> {
        override fun createFromParcel(parcel: Parcel): PrizeWithDailyCompetition {
            val prizeId = parcel.readInt()
            val count = parcel.readInt()
            // Reading must stop after exactly count entries so that any later data in the parcel
            // stays aligned.
            val competitions = ArrayList<DailyCompetition>(count)
            for (i in 0 until count) {
                competitions.add(DailyCompetition.CREATOR.createFromParcel(parcel))
            }
            return PrizeWithDailyCompetition(prizeId, competitions)
        }

        override fun newArray(size: Int): Array<PrizeWithDailyCompetition?> {
            return arrayOfNulls(size)
        }
    }
}
