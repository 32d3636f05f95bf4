package app.home

import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.winnersfeed.WinnersFeedDailyTotals
import com.melrorel.domain.entities.winnersfeed.WinnersFeedItem

/**
 * Competitions are grouped by CompetitionStatus. dailyTotals may be null.
 */
data class WinnersFeedUiState(
    val feedItems: List<WinnersFeedItem>,
    val dailyTotals: WinnersFeedDailyTotals?,
    val activeCompetitions: Map<CompetitionStatus, List<Competition>>,
    val showDailyWinnersFeed: Boolean,
    val hasActiveSubscription: Boolean,
)
