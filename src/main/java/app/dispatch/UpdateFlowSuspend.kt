/*
 * Holds two suspend flows. One runs an APK update and, if it throws, records the failure on the
 * session so it can be retried. The other loads pass rewards state in steps: login, then
 * subscription, then savings and rewards in parallel, posting an early state as soon as a check
 * fails.
 */
package app.dispatch

import co.touchlab.kermit.Logger
import app.result.Failure
import app.result.Success
import app.di.PassRewardsViewModel
import app.viewmodel.postState
import com.melrorel.domain.entities.passreward.PassRewardsData
import com.melrorel.domain.entities.passreward.PassRewardsSavings
import com.melrorel.domain.entities.responses.getbobwebcontext.WebContextResponse
import com.telmerix.corelib.autoupdate.domain.models.UpdateError
import com.telmerix.corelib.autoupdate.domain.models.UpdateErrorType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock

suspend fun runUpdateFlow(updater: ApkUpdater) {
    try {
        updater.runUpdate()
    } catch (ce: CancellationException) {
        throw ce
    } catch (e: Exception) {
        Logger.e("Updater", e) { "Update failed" }
        // This nested try only logs a failure to record the error, so it cannot escape, while
        // cancellation still propagates.
        try {
            // Reading the session and parking it for retry under the mutex makes them one step
            // relative to other holders of the lock.
            updater.mutex.withLock {
                val session = updater.store.getSession()
                updater.parkForRetry(
                    session,
                    UpdateError(UpdateErrorType.INTERNAL, e.message)
                )
            }
        } catch (ce2: CancellationException) {
            throw ce2
        } catch (e2: Exception) {
            Logger.e("Updater", e2) { "Failed to record update failure" }
        }
    }
}

suspend fun CoroutineScope.runRewardsFlow(viewModel: PassRewardsViewModel) {
    val loggedInResult = viewModel.loginStatusUseCase.invoke(Unit, null)
    // A failed login check is treated as logged out.
    val isLoggedIn = when (loggedInResult) {
        is Success -> loggedInResult.value as Boolean
        is Failure -> false
    }

    if (!isLoggedIn) {
        viewModel.postState(
            PassRewardsViewModel.initialState().copy(isLoggedIn = false, hasSubscription = false),
            loading = false,
        )
        return
    }

    // Get web context (has subscription).
    val webContextResult = viewModel.getWebContextUseCase.invoke(Unit, null)
    // A failed call and a null hasSubscription both count as no subscription.
    val hasSubscription = when (webContextResult) {
        is Success -> (webContextResult.value as WebContextResponse).hasSubscription ?: false
        is Failure -> false
    }

    if (!hasSubscription) {
        viewModel.postState(
            PassRewardsViewModel.initialState().copy(isLoggedIn = true, hasSubscription = false),
            loading = false,
        )
        return
    }

    // Fetch savings + rewards data in parallel.
    val savingsDeferred = async { viewModel.getSavingsUseCase(null) }
    val rewardsDeferred = async { viewModel.getRewardsUseCase(null) }

    val savings = when (val savingsResult = savingsDeferred.await()) {
        is Success -> savingsResult.value as PassRewardsSavings
        is Failure -> null
    }
    val rewardsData = when (val rewardsResult = rewardsDeferred.await()) {
        is Success -> rewardsResult.value as PassRewardsData
        is Failure -> null
    }

    viewModel.postState(viewModel.buildState(savings, rewardsData), loading = false)
}
