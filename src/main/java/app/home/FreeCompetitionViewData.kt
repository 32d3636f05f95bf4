/*
 * Bundles the data the free competition screen renders into one immutable value, mostly passed
 * through as given. The only derived member is the competition id.
 */
package app.home

import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.prizes.Stat
import com.melrorel.domain.entities.responses.rewardsearch.RewardTicket
import com.melrorel.domain.entities.responses.MyWalletPageDetailsResponseDto
import com.melrorel.domain.entities.responses.activecompetitions.StraplineTexts
import account.items.FreeCompetitionButtonState
import java.time.LocalDateTime

data class FreeCompetitionViewData(
    val freeCompetitionReward: Prize?,
    val carouselMedia: List<String>,
    val stats: List<Stat>,
    val countDownFormattedDate: String,
    val freeCompetitionButtonState: FreeCompetitionButtonState,
    val howToGetMoreTicketsContent: String?,
    val ticketsPageState: TicketsPageState?,
    val rewardTickets: List<RewardTicket>,
    val currentTime: LocalDateTime,
    val isLoggedIn: Boolean,
    val hasRewardTickets: Boolean,
    val straplines: StraplineTexts?,
    val activeCompetitions: List<Prize>?,
    val dcAdditionalPrizes: List<Prize>,
    val dcAdditionalPrizesTitle: String?,
    val mlAdditionalPrizes: List<Prize>,
    val mlAdditionalPrizesTitle: String?,
    val piteste: Boolean,
    val walletDetails: MyWalletPageDetailsResponseDto?,
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode and toString. It is null when
     * freeCompetitionReward is null, and copy() computes it again from the new reward.
     */
    val competitionId: Int? = freeCompetitionReward?.competitionId
}
