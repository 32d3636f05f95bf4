package app.di

import androidx.lifecycle.viewModelScope
import app.dispatch.UpdateFlowSuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Coroutine body shared by the pass rewards screen; kind selects the work to run.
public class PassRewardsSuspendLambda(
    private val kind: Int,
    private val viewModel: PassRewardsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.getRewardsUseCase.execute(Unit, null)
            1 -> viewModel.getSavingsUseCase.execute(Unit, null)
            // Collecting never returns while the signal flow stays open, so this kind must run in
            // its own coroutine; each true event launches the rewards load again
            // (collector kind 0 did this through UpdateFlowSuspend(5, null, viewModel)).
            2 -> viewModel.reFetchRewardsSignalUseCase.readonlyEvents.collect(
                { if (it as Boolean) viewModel.viewModelScope.launch(block = UpdateFlowSuspend(5, null, viewModel)) }
            )
            3 -> viewModel.getRewardsUseCase.execute(Unit, null)
            else -> viewModel.getSavingsUseCase.execute(Unit, null)
        }
    }
}
