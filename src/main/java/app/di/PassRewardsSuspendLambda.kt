package app.di

import kotlinx.coroutines.CoroutineScope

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
            // its own coroutine; each event goes to collector kind 0.
            2 -> viewModel.reFetchRewardsSignalUseCase.readonlyEvents.collect(
                PassRewardsFlowCollector(0, viewModel)
            )
            3 -> viewModel.getRewardsUseCase.execute(Unit, null)
            else -> viewModel.getSavingsUseCase.execute(Unit, null)
        }
    }
}
