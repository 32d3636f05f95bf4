/*
 * Describes a screen by three nullable values, two Ints and a String, and keeps nulls intact
 * across a Parcel. Each Int goes out behind a presence marker, while the String uses writeString,
 * which can carry null itself.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is optional and defaults to null, so TelvonexPage() is valid.
 */
class TelvonexPage(
    val templateId : Int? = null,
    val notificationsCount : Int? = null,
    val dp : String? = null,
) : AppScreen() {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TelvonexPage) return false

        if (templateId != other.templateId) return false
        if (notificationsCount != other.notificationsCount) return false
        if (dp != other.dp) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0 to the fold, so TelvonexPage() hashes to 0 and
        // TelvonexPage(templateId = 2) hashes to 2 * 31 * 31 = 1922.
        var result = templateId?.hashCode() ?: 0
        result = 31 * result + (notificationsCount?.hashCode() ?: 0)
        result = 31 * result + (dp?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TelvonexPage(templateId=$templateId, notificationsCount=$notificationsCount, dp=$dp)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // A leading 0/1 flag marks whether the nullable value follows
        if (templateId == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(templateId) }
        // For TelvonexPage(5, null, "x") the ints written are 1, 5, 0, followed by the string; a
        // null count leaves no value slot.
        if (notificationsCount == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(notificationsCount) }
        dest.writeString(dp)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelvonexPage> = object : Parcelable.Creator<TelvonexPage> {
            // Each if reads the marker first and reads the value only when the marker is nonzero,
            // so the reads line up with either shape the writer produced.
            override fun createFromParcel(parcel: Parcel): TelvonexPage = TelvonexPage(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<TelvonexPage?> = arrayOfNulls(size)
        }
    }
}
