/*
 * A screen built from one CompetitionScreenConfig. Equality and hash are those of the config, and
 * the parcel holds only the config's own fields.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import app.config3.CompetitionScreenConfig

class DynamicCompetition(
    val competitionScreenConfig: CompetitionScreenConfig,
) : AppScreen() {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicCompetition) return false

        if (competitionScreenConfig != other.competitionScreenConfig) return false

        return true
    }

    override fun hashCode(): Int {
        return competitionScreenConfig.hashCode()
    }

    override fun toString(): String {
        return "DynamicCompetition(competitionScreenConfig=$competitionScreenConfig)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // Calls the config's writeToParcel directly rather than writeParcelable, so no class name
        // is written first, and the read side must use the config's creator, not readParcelable.
        competitionScreenConfig.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicCompetition> = object : Parcelable.Creator<DynamicCompetition> {
            // parcelableCreator gives the Parcelize-generated CREATOR of CompetitionScreenConfig,
            // which reads the fields back in the order writeToParcel wrote them.
            override fun createFromParcel(parcel: Parcel): DynamicCompetition = DynamicCompetition(parcelableCreator<CompetitionScreenConfig>().createFromParcel(parcel))

            override fun newArray(size: Int): Array<DynamicCompetition?> = arrayOfNulls(size)
        }
    }
}
