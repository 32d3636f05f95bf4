/*
 * Pairs a Prize with a single-prize flag and parcels them as a 1 or 0 int followed by the Prize's
 * own fields. The reader takes the int first and then hands the rest of the parcel to
 * Prize.CREATOR.
 */
package com.melrorel.domain.entities.prizes

import android.os.Parcel
import android.os.Parcelable

data class FeaturedPrize(
    val isSinglePrizeComp: Boolean,
    val firstPrizeFromComp: Prize
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeaturedPrize> = Creator()
    }

    class Creator : Parcelable.Creator<FeaturedPrize> {
        override fun createFromParcel(parcel: Parcel): FeaturedPrize {
            return FeaturedPrize(
                parcel.readInt() != 0,
                Prize.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FeaturedPrize?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isSinglePrizeComp) 1 else 0)
        // The Prize must be written after the flag, because createFromParcel reads the int before
        // calling Prize.CREATOR.
        firstPrizeFromComp.writeToParcel(dest, flags)
    }
}
