/*
 * Holds the reward drawer's State together with the use cases that look up, save and claim a
 * reward; RewardCoroutine.saveAddressAndClaim calls the save and claim ones. On creation it
 * fetches the reward detail for params. Only on Success does it map the detail into the drawer
 * sections and set the CTA label and enabled flag.
 */
package app.di

import androidx.lifecycle.viewModelScope
import app.analytics2.WalletIdLookupFlow
import app.rewards.BaseViewModel
import app.rewards.actions.AddressDetailAction
import app.rewards.actions.RepositoryFetchAction
import app.rewards.actions.RewardParamsAction
import app.rewards.actions.StateHolder
import app.rewards.actions.SuspendStringAction
import app.result.Success
import com.melrorel.domain.entities.passreward.PassRewardStatus
import com.melrorel.domain.entities.passreward.RewardDetail
import com.melrorel.domain.entities.passreward.RewardParams
import kotlinx.coroutines.launch

class RewardViewModel(
    val params: RewardParams,
    val lookupAddressUseCase: WalletIdLookupFlow,
    val getRewardDetailUseCase: RewardParamsAction,
    val getUserAddressUseCase: RepositoryFetchAction,
    val saveUserAddressUseCase: AddressDetailAction,
    val claimRewardUseCase: SuspendStringAction,
    val reFetchRewardsSignalUseCase: StateHolder
) : BaseViewModel<State>(null) {
    /**
     * A non-Success result is dropped by the safe cast, so the drawer keeps its empty defaults. A
     * Success whose value is not a RewardDetail throws at the hard cast.
     */
    init { viewModelScope.launch { (getRewardDetailUseCase(params, this) as? Success)?.let { r -> (r.value as RewardDetail).let { d -> updateState {
        // The claim button (the reward card's own label) can be tapped only while the reward is claimable.
        copy(topSection = d.toDrawerTopSection(), included = d.toDrawerIncluded(), howTo = d.toDrawerHowTo(), ctaText = "CLAIM", isCtaEnabled = d.status == PassRewardStatus.CLAIMABLE)
    } } } } }

    /**
     * The starting state is State's defaults: no sections, an empty ctaText, the CTA enabled and
     * no dialogs.
     */
    override fun createEmptyData(): State = State()
}
