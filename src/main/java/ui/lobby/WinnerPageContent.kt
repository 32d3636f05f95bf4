/*
 * Renders one pager page of past winners. It picks the date for the page, looks up that date's
 * winners, and passes them with a load callback to pastWinnersSection. The callback is cached in
 * the composer's remembered slot and rebuilt only when the fetcher changes.
 */
package ui.lobby

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import handlers.PrizeHandler
import app.subscription.SubscriberCompetitionsState
import app.subscription.SubscriberCompetitionsViewModel
import java.time.LocalDate

// File: WinnerPageContent
internal class WinnerPageContent(
    private val dates: List<LocalDate>,
    private val winnersState: SubscriberCompetitionsState,
    private val fetcher: SubscriberCompetitionsViewModel,
    private val onPageChange: (Int) -> Unit,
) : PrizeHandler {

    override fun invoke(
        pagerScope: PagerScope,
        page: Int,
        composer: Composer,
        changed: Int,
    ) {
        // page indexes dates directly, so a page outside dates throws.
        val date = dates[page]
        val winners = winnersState.pastWinners[date] ?: emptyList()
        // Loading depends only on the subscription flag, even when winners exist for the date.
        val isLoading = !winnersState.hasSubscription

        val handler = composer.changed(fetcher)
        val existing = composer.rememberedValue()

        val onLoadMore =
            if (!handler && existing != Composer.Empty) {
                @Suppress("UNCHECKED_CAST")
                existing as (LocalDate) -> Unit
            } else {
                fetcher::fetchPastWinners.also { fn ->
                    composer.updateRememberedValue(fn)
                }
            }

        pastWinnersSection(
            date = date,
            winners = winners,
            isLoading = isLoading,
            onPageChange = onPageChange,
            onLoadMore = onLoadMore,
            composer = composer,
            changed = 0,
        )
    }
}
