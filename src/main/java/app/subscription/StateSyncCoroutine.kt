package app.subscription

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects one of the view model's flows and syncs the state on every emission.
 */
class StateSyncCoroutine(
    private val owner: SubscriptionCheckoutViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // collectLatest cancels an unfinished sync when a newer emission arrives. Only the
            // latest value gets fully handled.
            0 -> owner.access.flow.collectLatest {
                owner.syncValuesWithState()
            }

            else -> owner.campaignDetailsUseCase.flow.collectLatest {
                owner.syncCampaignDetails(it)
            }
        }
    }

}
