/*
 * Helpers that a SubscriptionManagementViewModel runs to fill its SubscriptionManagementData. Each
 * suspend call awaits one of the view model's use cases. It then reads the current state and
 * writes back a copy with one field changed, so fields set by other loads in the meantime are
 * kept. The state is cast to SubscriptionManagementData each time, so it must already hold that
 * type.
 */
package app.subscription

import app.analytics2.FlowEvent
import co.touchlab.kermit.Logger
import app.result.Failure
import app.result.Success
import app.tasks.UiCoroutineTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class SavingsRefreshJob(val viewModel: SubscriptionManagementViewModel) {

    suspend fun loadWalletDetails() {
        viewModel.walletDetailsUseCase.execute(FlowEvent(true), null)
    }

    suspend fun fetchSavings() {
        val result = viewModel.savingsUseCase.execute(Unit, null)
        when (result) {
            is Success -> {
                val data = viewModel.currentState() as SubscriptionManagementData
                viewModel.updateState(
                    data.copy(savings = android.support.v4.media.session.b_2.l0(result.data))
                )
            }
            is Failure -> {
                val data = viewModel.currentState() as SubscriptionManagementData
                // A failed savings load clears any earlier value rather than leaving an old one
                // shown.
                viewModel.updateState(data.copy(savings = null))
            }
        }
    }

    suspend fun fetchFullName() {
        val result = viewModel.profileCompletionUseCase.execute(Unit, null)
        when (result) {
            is Success -> {
                val data = viewModel.currentState() as SubscriptionManagementData
                val fullName = result.data.fullName
                viewModel.updateState(data.copy(fullName = fullName ?: ""))
            }
            is Failure -> {
                val error = result.exception
                // On failure the full name is left as it was and only the error is logged.
                Logger.e("fetching full name for member card failed", error, tag = "")
            }
        }
    }

    suspend fun collectCompetitionFlow() {
        (viewModel.walletDetailsUseCase.flow as Flow<Any?>).collectLatest(
            UiCoroutineTask(
                14,
                null,
                viewModel
            )
        )
    }
}
