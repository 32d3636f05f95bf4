/*
 * Shows one horizontally swiped page per date. Each page is a vertically scrolling column with the
 * date as heading and that day's winners section below it. Winners are read from the state's
 * pastWinners map, keyed by date. Fetching is left to pastWinnersSection through the loadWinners
 * callback into the view model, so a page shows an empty list until the view model has stored its
 * day.
 */
package ui.lobby

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.subscription.SubscriberCompetitionsState
import app.subscription.SubscriberCompetitionsViewModel
import com.melrorel.domain.entities.responses.subscription.subscribercomps.PrizeWon
import java.time.LocalDate

/**
 * The past winners, one page per day of [timelineItems], starting on page [pageCount]. Each
 * page loads its day's winners when it is first shown; a subscriber is not offered the pass.
 */
@Composable
fun PastWinnersContent(
    pageCount: Int,
    timelineItems: List<LocalDate>,
    state: SubscriberCompetitionsState,
    vm: SubscriberCompetitionsViewModel,
    onGetPass: (String) -> Unit
) {
    // pageCount is the index of the first page shown. The number of pages comes from
    // timelineItems.size.
    val pagerState = rememberPagerState(initialPage = pageCount) { timelineItems.size }
    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { page ->
        val day = timelineItems[page]
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            // LocalDate.toString gives the ISO year-month-day form, centred as the page heading.
            Text(day.toString(), modifier = Modifier.fillMaxWidth().padding(12.dp), textAlign = TextAlign.Center)
            // The map's value is cast to a list of PrizeWon. A day missing from the map gives an
            // empty list, not a crash.
            @Suppress("UNCHECKED_CAST")
            pastWinnersSection(
                day = day,
                winners = state.pastWinners[day] as List<PrizeWon>? ?: emptyList(),
                canGetPass = !state.hasSubscription,
                loadWinners = { vm.loadPastWinners(it) },
                getPass = onGetPass
            )
        }
    }
}
