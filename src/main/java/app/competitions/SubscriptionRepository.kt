package app.competitions

import app.result.ApiResult
import com.melrorel.domain.entities.responses.subscription.BotbPassCampaignDetails
import com.melrorel.domain.entities.responses.subscription.CurrentSubscriptionPlan
import com.melrorel.domain.entities.responses.subscription.FounderDetailsResponse
import com.melrorel.domain.entities.responses.subscription.FounderList
import com.melrorel.domain.entities.responses.subscription.FoundersResponse
import com.melrorel.domain.entities.responses.subscription.InvoiceResponse
import com.melrorel.domain.entities.responses.subscription.PreSubscriptionModalResponse
import com.melrorel.domain.entities.responses.subscription.ReferralDetailsResponse
import com.melrorel.domain.entities.responses.subscription.SubscriptionManagementPage
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlayedAndLostCompetitions
import com.melrorel.domain.entities.responses.subscription.SubscriptionPostalEntry

/**
 * The subscription (BOTB Pass) data the app reads: plans, the user's current plan, founders and
 * referral details, invoices and the pass pages. Implemented by app.network2.PaymentApiRepository.
 */
interface SubscriptionRepository {
    /** Cancels the subscription. */
    suspend fun cancelSubscription(): ApiResult<Unit>

    /** Sends the subscription upsell widget setting with the value false. */
    suspend fun updateSubscriptionUpsellWidget(): ApiResult<Unit>

    /** The plans on offer, sorted for display. */
    suspend fun getSubscriptions(): ApiResult<List<SubscriptionPlan>>

    suspend fun fetchDetails(): ApiResult<BotbPassCampaignDetails>

    /** The user's current plan. */
    suspend fun getCurrentSubscriptionPlan(): ApiResult<CurrentSubscriptionPlan>

    /** The user's founder details. */
    suspend fun getFounderDetails(): ApiResult<FounderDetailsResponse>

    /** The founders list. */
    suspend fun getFounders(): ApiResult<FoundersResponse>

    /** The founders leaderboard. */
    suspend fun getLeaderboard(): ApiResult<FounderList>

    /** Pass competitions the user played and lost. */
    suspend fun getPlayedAndLostCompetitions(): ApiResult<SubscriptionPlayedAndLostCompetitions>

    suspend fun getPreSubscriptionModal(): ApiResult<PreSubscriptionModalResponse>

    suspend fun getReferralDetails(): ApiResult<ReferralDetailsResponse>

    /** The hosted management page. */
    suspend fun getManagementPage(): ApiResult<SubscriptionManagementPage>

    /** The pass postal-entry text. */
    suspend fun getSubscriptionPostalEntry(): ApiResult<SubscriptionPostalEntry>

    suspend fun getInvoices(): ApiResult<InvoiceResponse>

    /** Reactivates a cancelled subscription. */
    suspend fun reactivateSubscription(): ApiResult<Unit>
}
