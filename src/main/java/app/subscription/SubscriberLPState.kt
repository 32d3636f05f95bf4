/*
 * Gathers the subscriber state: the optional plan, savings, lobby and banner models, the
 * competition, winner and prize-card lists, the benefits sheet and the strapline texts.
 */
package app.subscription

import com.melrorel.domain.entities.responses.activecompetitions.StraplineTexts
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlayedAndLostCompetitions

/**
 * Only playedAndLostCompetitions has a default, so every other field must be given at
 * construction, and later changes go through copy.
 */
data class SubscriberLPState(
    val subscriberLPPlan: SubscriberLPPlan?,
    val houseCompetitionTitle: String,
    val savings: SavingsUI?,
    val featuredCompetitions: List<*>,
    val exclusiveCompetitions: List<*>,
    val lobby: LobbyUI?,
    val exclusiveBanner: ExclusiveBannerUI?,
    val fullName: String,
    val homePageWinners: List<*>,
    val unusedTickets: Boolean,
    val prizeCards: List<*>,
    val benefitsSheet: BenefitsSheetUi,
    val straplineTexts: StraplineTexts?,
    // The member's played-and-lost competitions, as DashboardViewModel loads them after the lobby.
    val playedAndLostCompetitions: SubscriptionPlayedAndLostCompetitions? = null
)
