/*
 * Loads pass campaign details from the subscription repository and emits them. On failure it logs
 * the error and emits a default with the discount campaign disabled, but it still returns the
 * original failure.
 */
package app.repository

import app.competitions.SubscriptionRepository
import co.touchlab.kermit.Logger
import app.logging.core.BasePlayer
import com.melrorel.domain.entities.responses.subscription.BotbPassCampaignDetails
import com.melrorel.domain.entities.responses.subscription.DiscountCampaign
import kotlinx.coroutines.CoroutineScope
import app.result.ApiResult
import app.result.Failure
import app.result.Success

class BotbPassCampaignFetcher(
    private val subsRepo: SubscriptionRepository,
) : BasePlayer<Unit, BotbPassCampaignDetails?>() {
    /**
     * The input is unused, and the scope is passed on even though fetchCampaignDetails never reads
     * it.
     */
    override suspend fun loadAsync(input: Unit, scope: CoroutineScope?): ApiResult<BotbPassCampaignDetails?> {
        return fetchCampaignDetails(scope)
    }

    suspend fun fetchCampaignDetails(scope: CoroutineScope?): ApiResult<BotbPassCampaignDetails?> {
        return when (val response = subsRepo.fetchDetails()) {
            is Success -> {
                // The value is emitted before it is returned, so observers get a value on both
                // branches.
                emit(response.value)
                response
            }

            is Failure -> {
                val passCampaignError = response.exception
                Logger.e("getBotbPassCampaignDetails failed", passCampaignError, tag = "")
                // Observers receive a disabled-discount default instead of nothing, while the
                // caller still gets the Failure and its error.
                emit(defaultPassCampaignDetails())
                response
            }
        }
    }

    private fun defaultPassCampaignDetails(): BotbPassCampaignDetails {
        return BotbPassCampaignDetails(
            discountCampaign = DiscountCampaign(enabled = false)
        )
    }
}
