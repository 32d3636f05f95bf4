/*
 * A subscription screen reduced to one flag, ftdMode. The flag is the screen's whole identity and
 * its only parcel value.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable

class Subscription(
    val ftdMode: Boolean
) : AppScreen() {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Subscription) return false

        if (ftdMode != other.ftdMode) return false

        return true
    }

    override fun hashCode(): Int {
        // Boolean hash: Subscription(true) hashes to 1231 and Subscription(false) to 1237.
        return ftdMode.hashCode()
    }

    override fun toString(): String {
        return "Subscription(ftdMode=$ftdMode)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeInt(if (ftdMode) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Subscription> = object : Parcelable.Creator<Subscription> {
            // Reads back the 1 or 0 int from writeToParcel, and any nonzero value counts as true.
            override fun createFromParcel(parcel: Parcel): Subscription = Subscription(parcel.readInt() != 0)

            override fun newArray(size: Int): Array<Subscription?> = arrayOfNulls(size)
        }
    }

}
