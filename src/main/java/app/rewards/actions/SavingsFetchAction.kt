/*
 * Fetches the savings summary with no input and returns the repository's fetchSavingsSummary
 * ApiResult unchanged. The manager scope is not used.
 */
package app.rewards.actions

import app.result.ApiResult
import app.competitions.SavingsRepository
import app.logging.core.BasePlayer
import kotlinx.coroutines.CoroutineScope

class SavingsFetchAction(
    val savingsRepository: SavingsRepository,
) : BasePlayer<Any?, Any?>(7) {

    override suspend fun loadAsync(args: Any?, manager: CoroutineScope?): ApiResult<Any?> {
        // Takes no input: args must be Unit.
        args as Unit
        return savingsRepository.fetchSavingsSummary()
    }
}
