/*
 * Holds refer-a-friend settings and writes them to an Android Parcel by hand, and createFromParcel
 * reads the same sequence back in the same order. Each nullable field gets a leading presence
 * flag.
 */
package com.melrorel.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class ReferAFriendData(
    val active: Boolean? = null,
    val missions: List<Int>? = null,
    val implementationId: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nullable Boolean has three encodings: null writes 0, false writes 1 then 0, and true
        // writes 1 then 1.
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (active) 1 else 0)
        }
        if (missions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the elements so the reader knows how many ints to take. For
            // example, missions [4, 9] is written as 1, 2, 4, 9.
            parcel.writeInt(missions.size)
            missions.forEach { parcel.writeInt(it) }
        }
        parcel.writeString(implementationId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ReferAFriendData> {
        override fun createFromParcel(parcel: Parcel) =
            ReferAFriendData(
                active = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                missions = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    // The capacity is preset to the stored count. An empty list was written as 1,
                    // 0 and comes back empty rather than null.
                    ArrayList<Int>(count).apply {
                        for (i in 0 until count)
                            add(parcel.readInt())
                    }
                },
                implementationId = parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<ReferAFriendData>(size)
    }
}
