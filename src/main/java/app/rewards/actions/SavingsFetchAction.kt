package app.rewards.actions

import app.competitions.SavingsRepository
import app.logging.core.BasePlayer
import app.network2.SavingsSummaryFetcher
import kotlinx.coroutines.CoroutineScope

class SavingsFetchAction(
    val savingsRepository: SavingsRepository,
) : BasePlayer(7) {

    override suspend fun loadAsync(args: Any?, manager: CoroutineScope): Any? {
        // Takes no input: args must be Unit, and the repository a SavingsSummaryFetcher.
        args as Unit
        return (savingsRepository as SavingsSummaryFetcher).fetchSavingsSummary()
    }
}
