/*
 * Lets one AppScreen be used as an ActionScreen. The wrapped screen goes into a Parcel as a nested
 * Parcelable with its class name, so any AppScreen subtype comes back as itself.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable

/**
 * Wraps another AppScreen screen; equality and hash come from the wrapped screen.
 */
class DefaultButOpens(
    val appScreen: AppScreen
    ) : ActionScreen() {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultButOpens) return false

        if (appScreen != other.appScreen) return false

        return true
    }

    override fun hashCode(): Int {
        return appScreen.hashCode()
    }

    override fun toString(): String {
        return "DefaultButOpens(appScreen=$appScreen)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeParcelable(appScreen,flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultButOpens> = object : Parcelable.Creator<DefaultButOpens> {
            // readParcelable rebuilds the wrapped screen through its own CREATOR; !! rejects a
            // null entry, which writeToParcel never writes because appScreen is non-null.
            override fun createFromParcel(parcel: Parcel): DefaultButOpens = DefaultButOpens(parcel.readParcelable(DefaultButOpens::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<DefaultButOpens?> = arrayOfNulls(size)
        }
    }
}
