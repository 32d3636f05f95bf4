package app.competitions

import app.result.ApiResult
import com.melrorel.domain.entities.winnersfeed.WinnersFeedDailyTotals
import com.melrorel.domain.entities.winnersfeed.WinnersFeedItem

/** The winners feed of the site: today's totals and the latest winners. */
interface WinnersFeedSource {
    suspend fun getDailyTotals(): ApiResult<WinnersFeedDailyTotals>

    suspend fun getFeedItems(): ApiResult<List<WinnersFeedItem>>
}
