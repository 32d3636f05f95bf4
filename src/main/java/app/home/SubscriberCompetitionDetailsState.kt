/*
 * Holds an immutable snapshot of a subscriber competition's prizes, images, countdown text,
 * strapline texts, plan visibility, info and entered data.
 */
package app.home

import com.melrorel.domain.entities.responses.activecompetitions.StraplineTexts
import com.melrorel.domain.entities.responses.subscription.subscribercomps.YouveEnteredData

data class SubscriberCompetitionDetailsState(
    val prizes: List<Any>,
    val images: List<Any>,
    val countDownFormattedDate: String,
    val straplineTexts: StraplineTexts?,
    val showSubscriptionPlans: Boolean,
    val info: String?,
    val entered: YouveEnteredData?
)
