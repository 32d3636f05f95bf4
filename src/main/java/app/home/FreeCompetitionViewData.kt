package app.home

import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.ticket.Ticket
import com.melrorel.domain.entities.responses.MyWalletPageDetailsResponseDto
import com.melrorel.domain.entities.responses.activecompetitions.StraplineTexts
import account.items.FreeCompetitionButtonState
import java.time.LocalDateTime

/**
 * Screen data for the free competition; every field is fixed at construction, and a change means
 * building a new instance or using copy().
 */
data class FreeCompetitionViewData(
    val freeCompetitionReward: Prize?,
    val carouselMedia: List<CarouselMedia>,
    val stats: List<Stats.StatsToShow>,
    val countDownFormattedDate: String,
    val freeCompetitionButtonState: FreeCompetitionButtonState,
    val howToGetMoreTicketsContent: String?,
    val ticketsPage: TicketsPageState?,
    val rewardTickets: List<Ticket>,
    val currentTime: LocalDateTime,
    val isLoggedIn: Boolean,
    val hasRewardTickets: Boolean,
    val straplineTexts: StraplineTexts?,
    val activeCompetitions: List<Prize>?,
    val dcAdditionalPrizes: List<Prize>,
    val dcAdditionalPrizesTitle: String?,
    val mlAdditionalPrizes: List<Prize>,
    val mlAdditionalPrizesTitle: String?,
    val piteste: Boolean,
    val walletDetails: MyWalletPageDetailsResponseDto?,
) {
    /**
     * Null when there is no reward. It is declared in the body, so it is left out of equals,
     * hashCode, toString and copy(), and copy() derives it again.
     */
    val competitionId: Int? = freeCompetitionReward?.competitionId
}
