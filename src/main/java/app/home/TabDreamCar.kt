/*
 * Defines a home bottom tab wrapping one competition, made Parcelable by hand and writing only
 * that competition.
 */
package app.home

import android.os.Parcel
import android.os.Parcelable
import com.melrorel.domain.entities.prizes.Competition

data class TabDreamCar(val competition: Competition) : HomeBottomTab("DreamCar") {
    /**
     * Any two TabDreamCar tabs count as the same tab, whatever competition each holds.
     */
    override fun isSameTab(other: HomeBottomTab): Boolean = other is TabDreamCar

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(competition, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TabDreamCar> = object : Parcelable.Creator<TabDreamCar> {
            override fun createFromParcel(parcel: Parcel): TabDreamCar =
                TabDreamCar(parcel.readParcelable<Competition>(TabDreamCar::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<TabDreamCar?> = arrayOfNulls(size)
        }
    }
}
