/*
 * Builds the DynamicCompetition navigation target for a competition, copying its id, mobile title
 * and reward flag into a CompetitionScreenConfig.
 */
package app.home

import app.config3.CompetitionScreenConfig
import app.navigation3.DynamicCompetition
import com.melrorel.domain.entities.prizes.Competition

class CompetitionStateMapper(val prize: Competition, val kind: Int) : (Map<Any?, Any?>) -> DynamicCompetition {
    /**
     * The state map is ignored, and a null isMobileOnlyCompetition counts as false.
     */
    override fun invoke(state: Map<Any?, Any?>): DynamicCompetition {
        return DynamicCompetition(
            competitionScreenConfig = CompetitionScreenConfig(
                competitionID = prize.id,
                competitionTitle = prize.mobileTitle,
                isRewardCompetition = prize.isRewardCompetition,
                isMobileOnlyCompetition = prize.isMobileOnlyCompetition == true,
            ),
        )
    }
}
