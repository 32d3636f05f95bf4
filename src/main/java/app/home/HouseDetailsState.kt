/*
 * Holds one immutable snapshot of a house prize's details, competition, countdown text, additional
 * prize lists with titles, subscription flags and wallet details. As a data class it gets equals
 * and copy, so a changed snapshot is a new instance.
 */
package app.home

import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.House
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.responses.MyWalletPageDetailsResponseDto

/**
 * The List<Any> fields carry no element type, so readers must cast their items.
 */
data class HouseDetailsState(
    val stats: List<Any>,
    val prize: Prize?,
    val house: House?,
    val activeCompetitions: List<Any>?,
    val countDownFormattedDate: String,
    val competition: Competition?,
    val dcAdditionalPrizes: List<Any>,
    val dcAdditionalPrizesTitle: String?,
    val mlAdditionalPrizes: List<Any>,
    val mlAdditionalPrizesTitle: String?,
    val isPiteste: Boolean,
    val showSubscriptionModal: Boolean,
    val plans: List<Any>,
    val subscriptionPostalEntry: String?,
    val isSubscriptionAdvertisementVisible: Boolean,
    val showSubscription: Boolean,
    val walletDetails: MyWalletPageDetailsResponseDto?
)
