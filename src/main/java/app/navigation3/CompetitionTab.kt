/*
 * Carries one Competition as an ActionScreen, with equality, hash and toString all taken from that
 * object, and round-trips it through a Parcel as a nested Parcelable.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable
import com.melrorel.domain.entities.prizes.Competition

class CompetitionTab(
    val competition: Competition
) : ActionScreen() {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompetitionTab) return false

        if (competition != other.competition) return false

        return true
    }

    override fun hashCode(): Int {
        return competition.hashCode()
    }

    override fun toString(): String {
        return "CompetitionTab(competition=$competition)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records the concrete class name before the data, which lets CREATOR
        // rebuild it without knowing the exact type in advance.
        dest.writeParcelable(competition, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompetitionTab> = object : Parcelable.Creator<CompetitionTab> {
            // The class loader of this screen resolves the nested Competition class, and !!
            // rejects a null read.
            override fun createFromParcel(parcel: Parcel): CompetitionTab = CompetitionTab(parcel.readParcelable(CompetitionTab::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<CompetitionTab?> = arrayOfNulls(size)
        }
    }

}
