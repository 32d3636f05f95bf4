package app.tasks

import android.os.Parcel
import android.os.Parcelable

/**
 * The default login redirect: after login the user goes to the home screen.
 */
object RedirectTargets : LoginParcelable() {
    /** The object itself, under the name Java callers and Login's default use. */
    @JvmField
    val DEFAULT: RedirectTargets = this

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Tag 0 of ParcelCreator reads and drops this int.
        dest.writeInt(1)
    }

    override fun toString(): String = "DEFAULT"

    @JvmField
    val CREATOR: Parcelable.Creator<RedirectTargets> =
        ParcelCreator(0) as Parcelable.Creator<RedirectTargets>
}
