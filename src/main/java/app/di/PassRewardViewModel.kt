/*
 * Holds the reward params and use cases, and starts loading the reward detail as soon as it is
 * created; the use-case calls and state changes live in PassRewardCoroutine.
 */
package app.di

import androidx.lifecycle.viewModelScope
import app.rewards.BaseViewModel
import app.rewards.actions.RewardParamsAction
import app.rewards.actions.StateHolder
import app.rewards.actions.SuspendStringAction
import com.melrorel.domain.entities.passreward.RewardParams
import kotlinx.coroutines.launch

class PassRewardViewModel(
    val params: RewardParams,
    val claimRewardUseCase: SuspendStringAction,
    val getRewardDetailUseCase: RewardParamsAction,
    val reFetchRewardsSignalUseCase: StateHolder
) : BaseViewModel<CashbackActivationState>(null) {

    /**
     * The starting state uses every CashbackActivationState default.
     */
    override fun createEmptyData(): CashbackActivationState = CashbackActivationState()
    /**
     * This must come before init, because property initialisers and init blocks run in declaration
     * order.
     */
    private val coroutine = PassRewardCoroutine(this)
    init {
        // The launch is cancelled when the view model is cleared.
        viewModelScope.launch {
            coroutine.fetchRewardDetail(scope = this)
        }
    }

}
