/*
 * Holds everything the prize detail screen shows. hasTorsaVik is derived once, during
 * construction, from the active competition that owns the prize.
 */
package app.home

import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.prizes.Stat
import com.melrorel.domain.entities.responses.MyWalletPageDetailsResponseDto
import com.melrorel.domain.entities.responses.activecompetitions.StraplineTexts

data class PrizeDetailsState(
    val mediaUrls: List<String>,
    val mediaBadgeUrl: String?,
    val stats: List<Stat>,
    val prize: Prize?,
    val countDownFormattedDate: String,
    val competition: Competition?,
    val pickedForYouPrizes: List<Prize>,
    val isPiteste: Boolean,
    val straplineTexts: StraplineTexts?,
    val dcAdditionalPrizes: List<Prize>,
    val dcAdditionalPrizesTitle: String?,
    val mlAdditionalPrizes: List<Prize>,
    val mlAdditionalPrizesTitle: String?,
    val activeCompetitions: List<Competition>?,
    val walletDetails: MyWalletPageDetailsResponseDto?,
    val addPrizePrefix: Boolean,
    val isSubscriptionAdvertisementVisible: Boolean,
    val showSubscription: Boolean,
) {
    /**
     * Declared in the class body rather than the constructor, so equals, hashCode and copy ignore
     * it; copy runs init again and recomputes it.
     */
    val hasTorsaVik: Boolean

    init {
        this.prize?.styles?.firstOrNull()
        // False when there are no active competitions or none matches the prize's competition id.
        hasTorsaVik =
            this.findCompetitionForPrize()?.hasTorsaVik ?: false
    }

    /**
     * Returns the first active competition whose id equals the prize's competitionId, or null when
     * the list is null or nothing matches.
     */
    fun findCompetitionForPrize(): Competition? {
        return activeCompetitions?.firstOrNull { competition ->
            competition.id == prize?.competitionId
        }
    }
}
