/*
 * Holds the whole subscriptions page state as one immutable snapshot, which the view model
 * replaces through copy on each change. The fetched fields start empty or null and are filled one
 * by one as their requests return. userStatus and billingPeriod are computed from the two flags at
 * construction, so every copy that changes a flag gets matching values.
 */
package app.subscription

import com.melrorel.domain.entities.SubBillingPeriod
import com.melrorel.domain.entities.SubUserStatus
import com.melrorel.domain.entities.responses.activecompetitions.StraplineTexts
import com.melrorel.domain.entities.responses.subscription.PreSubscriptionModalResponse
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan
import com.melrorel.domain.entities.responses.subscription.subscribercomps.SubscriberCompetitionLobbyResponse

data class SubscriptionsData(
    val plans: List<SubscriptionPlan>,
    val isMonthlyClicked: Boolean,
    // Never set; always left at null
    val subscriptionInfo: Any? = null,
    val subscriptionPostalEntry: String?,
    val headerImageUrl: String?,
    val isDiscountCampaign: Boolean,
    val blackFridayTag : LoginStep,
    val showDismissPopup: Boolean,
    val isUserLoggedIn: Boolean,
    val showPreSubscriptionDialog: Boolean,
    val preSubscriptionModal: PreSubscriptionModalResponse?,
    val straplineTexts: StraplineTexts?,
    val homePageWinners: List<Any>,
    val lobby: SubscriberCompetitionLobbyResponse?
) {
    /**
     * Logged out covers both the initial state and a failed or negative session check.
     */
    val userStatus: SubUserStatus = if (isUserLoggedIn) SubUserStatus.LOGGED_IN else SubUserStatus.LOGGED_OUT
    /**
     * A false isMonthlyClicked always means yearly; no third period is possible here.
     */
    val billingPeriod: SubBillingPeriod =
        if (isMonthlyClicked) SubBillingPeriod.MONTHLY else SubBillingPeriod.YEARLY

    /**
     * Takes the largest discount among plans that have one: 10.0, null and 25.0 give 25.0, and no
     * plans or all nulls give 0.0.
     */
    fun getMaxYearlyDiscount() = plans.mapNotNull { it.yearlyDiscountPercentage }.maxOrNull() ?: 0.0

}
