/*
 * Carries a competition id, its end date text and a weekday label, and passes them between Android
 * components as a Parcelable. It writes the id and then the two strings, and reads them back in
 * the same order.
 */
package com.melrorel.domain.entities.prizes

import android.os.Parcel
import android.os.Parcelable

data class DailyCompetition(
    val competitionId: Int,
    val competitionEndDate: String,
    val weekDay: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DailyCompetition> = Creator()
    }

    class Creator : Parcelable.Creator<DailyCompetition> {
        override fun createFromParcel(parcel: Parcel): DailyCompetition {
            // Arguments are evaluated left to right, so the reads follow the write order, and !!
            // turns a null string into an immediate exception.
            return DailyCompetition(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DailyCompetition?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(competitionId)
        dest.writeString(competitionEndDate)
        dest.writeString(weekDay)
    }
}
