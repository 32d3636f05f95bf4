/*
 * Parcelable set of arguments for a competition screen; @Parcelize generates the parcel code, and
 * callers may omit category and isRewardCompetition.
 */
package app.config3

import android.os.Parcelable
import com.melrorel.domain.entities.responses.activecompetitions.PrizeCategory
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompetitionScreenConfig(
    val competitionID: Int,
    val competitionTitle: String?,
    val category: PrizeCategory? = null,
    val isRewardCompetition: Boolean = false,
    val isMobileOnlyCompetition: Boolean
) : Parcelable
