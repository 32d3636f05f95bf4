package app.winnersfeed

import app.competitions.WinnersFeedSource
import app.result.Success
import com.melrorel.domain.entities.winnersfeed.WinnersFeedItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The winners feed's items: the repository's answer, emitted once when it succeeds.
 */
class GetDailyWinnersAsyncUseCase(val repository: WinnersFeedSource) {
    operator fun invoke(): Flow<List<WinnersFeedItem>> = flow {
        (repository.getFeedItems() as? Success)?.value?.let { emit(it) }
    }
}
