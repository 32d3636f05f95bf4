package app.winnersfeed

import app.competitions.WinnersFeedSource
import app.result.Success
import com.melrorel.domain.entities.winnersfeed.WinnersFeedDailyTotals
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The winners feed's daily totals: the repository's answer, emitted once when it succeeds.
 */
class GetDailyTotalsUseCase(val repository: WinnersFeedSource) {
    operator fun invoke(): Flow<WinnersFeedDailyTotals> = flow {
        (repository.getDailyTotals() as? Success)?.value?.let { emit(it) }
    }
}
