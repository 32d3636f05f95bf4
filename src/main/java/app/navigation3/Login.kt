/*
 * A login screen that carries where to go afterward as a LoginParcelable, defaulting to
 * RedirectTargets.DEFAULT when none is passed. That target alone drives equality, hash and the
 * parcel.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable
import app.tasks.LoginParcelable
import app.tasks.RedirectTargets

class Login(
    val redirectsTo : LoginParcelable = RedirectTargets.DEFAULT
) : AppScreen() {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Login) return false

        if (redirectsTo != other.redirectsTo) return false

        return true
    }

    override fun hashCode(): Int {
        return redirectsTo.hashCode()
    }

    override fun toString(): String {
        return "Login(redirectsTo=$redirectsTo)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // Written with its class name, so whatever LoginParcelable subtype was set comes back as
        // that subtype through readParcelable.
        dest.writeParcelable(redirectsTo,flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Login> = object : Parcelable.Creator<Login> {
            // !! fails on a null read; redirectsTo is non-null, so a parcel written by
            // writeToParcel always holds one.
            override fun createFromParcel(parcel: Parcel): Login = Login(parcel.readParcelable(Login::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<Login?> = arrayOfNulls(size)
        }
    }
}
