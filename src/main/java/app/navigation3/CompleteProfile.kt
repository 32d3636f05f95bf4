/*
 * Holds what a profile-completion screen needs: an email, a LoginParcelable target and optional
 * UserDetails. equals and hashCode compare all three. writeToParcel and CREATOR share one field
 * order, which differs from the constructor's order.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable
import app.tasks.LoginParcelable
import com.melrorel.domain.entities.UserDetails

class CompleteProfile(
    val email: String,
    val redirectsTo: LoginParcelable,
    val userDetails: UserDetails?,
) : AppScreen() {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompleteProfile) return false

        if (redirectsTo != other.redirectsTo) return false
        if (email != other.email) return false
        if (userDetails != other.userDetails) return false

        return true
    }

    override fun hashCode(): Int {
        // A 31-multiplier fold over redirectsTo, email, then userDetails, where a null userDetails
        // adds 0, so equal objects get equal hashes as equals requires.
        var result = redirectsTo.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + (userDetails?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CompleteProfile(redirectsTo=$redirectsTo, email=$email, userDetails=$userDetails)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // The order is redirectsTo, email, userDetails, and createFromParcel must read in exactly
        // this order or each field is read from the wrong bytes.
        dest.writeParcelable(redirectsTo, flags)
        dest.writeString(email)
        dest.writeParcelable(userDetails, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompleteProfile> = object : Parcelable.Creator<CompleteProfile> {
            override fun createFromParcel(parcel: Parcel): CompleteProfile = run {
                val redirectsTo = parcel.readParcelable<LoginParcelable>(CompleteProfile::class.java.classLoader)!!
                val email = parcel.readString()!!
                // Arguments are reordered to fit the constructor, with email first; userDetails
                // may come back null, so it has no !!.
                CompleteProfile(email, redirectsTo, parcel.readParcelable(CompleteProfile::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<CompleteProfile?> = arrayOfNulls(size)
        }
    }
}
