package app.home

import app.config3.CompetitionScreenConfig
import app.navigation3.DynamicCompetition
import com.melrorel.domain.entities.prizes.Competition

class CompetitionStateMapper(val prize: Competition, val kind: Int) : (Map<Any?, Any?>) -> DynamicCompetition {
    /**
     * The state map is ignored; the result depends only on prize.
     */
    override fun invoke(state: Map<Any?, Any?>): DynamicCompetition {
        return DynamicCompetition(
            config = CompetitionScreenConfig(
                id = prize.id,
                prizeTitle = prize.mobileTitle,
                imageUrl = null,
                isRewardCompetition = prize.isRewardCompetition,
                isMobileOnly = prize.isMobileOnlyCompetition == true,
            ),
        )
    }
}
