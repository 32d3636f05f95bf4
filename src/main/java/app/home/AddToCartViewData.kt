/*
 * Derives price, multibuy saving and pass-ticket figures for an add-to-cart view from one
 * immutable snapshot of prize, competition, wallet and plan data. Derived values are computed once
 * at construction, so changed inputs need a new instance. A missing ticket count counts as one
 * ticket, and missing multibuy bounds or percents give no saving.
 */
package app.home

import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.responses.MyWalletPageDetailsResponseDto
import com.melrorel.domain.entities.responses.botbPassTicketsFor
import com.melrorel.domain.entities.responses.torsaVikBotbPassTickets
import com.melrorel.domain.entities.responses.getbobwebcontext.TicketSelectorType
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan

data class AddToCartViewData(
    val prize: Prize?,
    val numberOfTickets: Int?,
    val maxNumberOfTicketsForCompetition: Int,
    val useFreeTickets: Boolean,
    val collapseDialog: Boolean,
    val selectedCompetition: List<Competition>,
    val showProgress: Boolean,
    val currentCompetition: Competition?,
    val isLoggedIn: Boolean,
    val postalEntryText: String,
    val showQuickSelect: Boolean,
    val walletDetails: MyWalletPageDetailsResponseDto?,
    val plans: List<SubscriptionPlan>,
    val showSubscription: Boolean,
    val isDiscountCampaign: Boolean,
    val hasSubscription: Boolean,
    val ticketSelectorType: TicketSelectorType?,
    val openBotbPassTab: Boolean,
) {
    val showBooster: Boolean = currentCompetition?.showBooster ?: false
    val cheapestPlan = plans.minByOrNull { it.totalEntries }
    val activePrice: Double = prize?.activePrice?.times(numberOfTickets ?: 1) ?: 0.0
    val ticketCount = numberOfTickets ?: 1

    private val lowerEligibility = currentCompetition?.multibuyLowerQuantity ?: 1
    private val upperEligibility = currentCompetition?.multibuyUpperQuantity ?: Int.MAX_VALUE
    private val lowerDiscount = currentCompetition?.multibuyLowerPercent ?: 0.0
    private val upperDiscount = currentCompetition?.multibuyUpperPercent ?: 0.0

    /**
     * Total after the multibuy tier that applies. With bounds 3 and 10, a lower percent of 0.1 and
     * 5 tickets at 2.0 each (activePrice 10.0), it is 10.0 * 0.9 = 9.0.
     */
    private val discountAmount = when {
        ticketCount < lowerEligibility -> {
            activePrice
        }
        ticketCount < upperEligibility -> {
            activePrice * (1f - lowerDiscount)
        }
        else -> {
            activePrice * (1f - upperDiscount)
        }
    }

    /**
     * The saving, 1.0 in that example. It is null when no tier applies or the tier's percent is
     * zero.
     */
    val discountedPrice = (activePrice - discountAmount)
        .takeIf { it != 0.0 }

    /**
     * Returns the larger of the competition's pass tickets and, when hasTorsaVik is set, the
     * wallet's torsaVik pass tickets. It returns null without wallet details or when that figure
     * is not positive.
     */
    fun getBotbPassTickets(): Int? {
        walletDetails ?: return null
        val competitionTickets = walletDetails.botbPassTicketsFor(currentCompetition?.id)
        val torsaVikTickets = if (currentCompetition?.hasTorsaVik == true) {
            walletDetails.torsaVikBotbPassTickets
        } else {
            0
        }
        return competitionTickets.coerceAtLeast(torsaVikTickets).takeIf { it > 0 }
    }
}
