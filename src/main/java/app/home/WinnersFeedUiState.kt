package app.home

import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.winnersfeed.WinnersFeedDailyTotals
import com.melrorel.domain.entities.winnersfeed.WinnersFeedItem

/**
 * Active competitions are keyed by id. dailyTotals may be null.
 */
data class WinnersFeedUiState(
    val feedItems: List<WinnersFeedItem>,
    val dailyTotals: WinnersFeedDailyTotals?,
    val activeCompetitions: Map<Int, Competition>,
    val showDailyWinnersFeed: Boolean,
    val hasActiveSubscription: Boolean,
)
