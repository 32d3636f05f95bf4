/*
 * Names a screen by a guid string and nothing else. Two SpotTheBall values with the same guid are
 * equal and hash the same, and the parcel holds just that string.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable

class SpotTheBall(
    val guid: String
) : AppScreen() {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpotTheBall) return false

        if (guid != other.guid) return false

        return true
    }

    override fun hashCode(): Int {
        return guid.hashCode()
    }

    override fun toString(): String {
        return "SpotTheBall(guid=$guid)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(guid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpotTheBall> = object : Parcelable.Creator<SpotTheBall> {
            // readString returns null if a null string was written; guid is non-null, so !! fails
            // only on a parcel not made by writeToParcel.
            override fun createFromParcel(parcel: Parcel): SpotTheBall = SpotTheBall(parcel.readString()!!)

            override fun newArray(size: Int): Array<SpotTheBall?> = arrayOfNulls(size)
        }
    }
}
