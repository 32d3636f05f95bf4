/*
 * Parcelable wrapper around an AppScreen that writes only the screen; its CREATOR uses
 * ParcelCreator tag 1 to read it back into a new OtherScreen.
 */
package app.tasks

import android.os.Parcel
import android.os.Parcelable
import app.navigation3.AppScreen

internal data class OtherScreen(
    val appScreen: AppScreen
) : LoginParcelable() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeParcelable(appScreen, flags)
    }

    override fun toString(): String = "OTHER(appScreen=$appScreen)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtherScreen> = ParcelCreator(1) as Parcelable.Creator<OtherScreen>
    }
}
