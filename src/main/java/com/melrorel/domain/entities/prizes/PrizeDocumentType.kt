/*
 * Lists the kinds of prize document, each paired with a docType string, and lets a constant travel
 * in a parcel by its name.
 */
package com.melrorel.domain.entities.prizes

import android.os.Parcel
import android.os.Parcelable

enum class PrizeDocumentType(val docType: String) : Parcelable {
    Car("CarPrize"),
    LifestyleCar("lifestyleCarPrize"),
    Cash("cashPrize"),
    House("housePrize"),
    Special("specialPrize"),
    Dummy("dummyPrize"),
    MidWeek("midweekPrize"),
    Watch("watchPrize"),
    Bike("motorbikePrize"),
    Other("otherPrize");

    override fun describeContents(): Int = 0

    /**
     * Writes name, not docType, because valueOf below matches constant names; reading a name that
     * matches no constant throws IllegalArgumentException.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PrizeDocumentType> {
        override fun createFromParcel(parcel: Parcel) =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<PrizeDocumentType?> = arrayOfNulls(size)
    }
}
