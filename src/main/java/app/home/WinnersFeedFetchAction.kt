/*
 * Runs one of four home-screen fetches, chosen by the integer id fixed at construction, and writes
 * the outcome into the main view model's state. Each write copies currentState inside the view
 * model's mutex, so another writer holding the same lock cannot interleave between the read and
 * the update. The use case calls run outside the lock. The scope passed to invoke is ignored, and
 * ids 0 and 2 pass viewModelScope to their use case instead.
 */
package app.home

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import app.result.Failure
import app.result.Success

internal class WinnersFeedFetchAction(
    private val viewModel: MainViewModel,
    private val id: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Every id outside 0–2, negative ones included, runs the strapline fetch.
        when (id) {
            0    -> fetchPassWinners()
            1    -> fetchReferralDetails()
            2    -> fetchPreSubscription()
            else -> fetchStraplines()
        }
    }

    // ── 0: Pass winners ───────────────────────────────────────────────────────
    private suspend fun fetchPassWinners() =
        when (val result = viewModel.passWinnersUseCase(Unit, viewModel.viewModelScope)) {
            is Success -> viewModel.mutex.withLock {
                viewModel.updateState(viewModel.currentState.copy(passWinners = result.data))
            }
            is Failure -> Log.e("MainViewModel", "Acme pass winners fetch failed: ${result.throwable.message}", result.throwable)
        }

    // ── 1: Referral details ──────────────────────────────────────────────────
    private suspend fun fetchReferralDetails() =
        when (val result = viewModel.referralDetailsUseCase(Unit, null)) {
            is Success -> viewModel.mutex.withLock {
                // Only whether a referral URL exists is kept, so a null URL sets the flag false,
                // just as a failure does.
                viewModel.updateState(viewModel.currentState.copy(hasCustomerReferredUrl = result.data.referralUrl != null))
            }
            is Failure -> viewModel.mutex.withLock {
                viewModel.updateState(viewModel.currentState.copy(hasCustomerReferredUrl = false))
            }
        }

    // ── 2: Pre-subscription modal data ───────────────────────────────────────
    private suspend fun fetchPreSubscription() =
        when (val result = viewModel.fetchSubscriptionM(Unit, viewModel.viewModelScope)) {
            is Success -> viewModel.mutex.withLock {
                viewModel.updateState(viewModel.currentState.copy(preSubscriptionData = result.data))
            }
            is Failure -> Unit   // silently ignore
        }

    // ── 3: Strapline texts ───────────────────────────────────────────────────
    // Any result other than success clears the strapline texts
    private suspend fun fetchStraplines() {
        // The use case runs before the lock is taken, so the mutex is held only for the state
        // write itself.
        val result = viewModel.straplineTextsUseCase(Unit, null)
        viewModel.mutex.withLock {
            if (result is Success) {
                viewModel.updateState(viewModel.currentState.copy(straplineTexts = result.data))
            } else {
                viewModel.updateState(viewModel.currentState.copy(straplineTexts = null))
            }
        }
    }
}
