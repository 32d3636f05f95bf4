/*
 * A screen keyed on one CompetitionScreenConfig, laid out like DynamicCompetition: equality, hash
 * and toString come from the config, and the config's fields are written inline.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import app.config3.CompetitionScreenConfig

class FilterScreen(

    val competitionScreenConfig: CompetitionScreenConfig,
) : AppScreen() {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterScreen) return false

        if (competitionScreenConfig != other.competitionScreenConfig) return false

        return true
    }

    override fun hashCode(): Int {
        return competitionScreenConfig.hashCode()
    }

    override fun toString(): String {
        return "FilterScreen(competitionScreenConfig=$competitionScreenConfig)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // Writes straight into dest without a class header, so only a reader that knows the type
        // in advance can read it, as CREATOR does.
        competitionScreenConfig.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterScreen> = object : Parcelable.Creator<FilterScreen> {
            // The bytes alone would not tell a FilterScreen from a DynamicCompetition with the
            // same config, and this CREATOR always builds a FilterScreen.
            override fun createFromParcel(parcel: Parcel): FilterScreen = FilterScreen(parcelableCreator<CompetitionScreenConfig>().createFromParcel(parcel))

            override fun newArray(size: Int): Array<FilterScreen?> = arrayOfNulls(size)
        }
    }
}
