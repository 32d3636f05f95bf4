/*
 * Lays out the subscriber's pass landing page as one scrolling column read from
 * DashboardViewModel's state. Each optional section appears only when its piece of state is
 * present. Lists are narrowed to the expected item types before drawing. The three links navigate
 * only when a navigator is supplied, so the default null navigator leaves them inert. SavingsLines
 * draws the savings block from a SavingsUI.
 */
package app.subscription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrorel.domain.entities.homepage.HomePageWinner
import com.melrorel.winyourdreamcar.R
import com.melrorel.winyourdreamcar.navigation.destinations.BotbPassInfoPageDestination
import com.melrorel.winyourdreamcar.navigation.destinations.SubscriberCompetitionsPageDestination
import com.melrorel.winyourdreamcar.navigation.destinations.SubscriptionFoundersPageDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel

/**
 * The pass landing page for subscribers (subscriber_l_p_screen): the member's plan and savings, its prize
 * cards, the exclusive banner, the lobby's totals and the pass winners, from DashboardViewModel. The
 * members' competitions, the founders page and the pass info page open through [navigator].
 */
@Composable
fun PreviewContent(navigator: DestinationsNavigator? = null) {
    val viewModel = koinViewModel<DashboardViewModel>()
    val viewState by viewModel.viewState.collectAsState()
    // Null or foreign data falls back to currentState, so the page always has a SubscriberLPState
    // to read.
    val state = viewState.data as? SubscriberLPState ?: viewModel.currentState
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The plan heading appears only when a plan is set; an empty fullName likewise hides the
        // name line.
        state.subscriberLPPlan?.let { plan ->
            Text(stringResource(R.string.botb_pass_name, plan.name), style = MaterialTheme.typography.headlineSmall)
        }
        if (state.fullName.isNotEmpty()) Text(state.fullName, style = MaterialTheme.typography.titleMedium)
        state.savings?.let { SavingsLines(it) }
        if (viewState.isLoading) CircularProgressIndicator()
        // filterIsInstance skips any entry that is not a PrizeCardUI, so a mixed list draws only
        // the prize cards.
        state.prizeCards.filterIsInstance<PrizeCardUI>().forEach { card ->
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(12.dp)) {
                    // An empty exclusiveTag hides the label line rather than drawing a blank one.
                    if (card.exclusiveTag.isNotEmpty()) Text(card.exclusiveTag, style = MaterialTheme.typography.labelSmall)
                    Text(card.entries, style = MaterialTheme.typography.titleMedium)
                    // The prefix and description are joined with a space and trimmed, e.g. an
                    // empty prefix and "2 cars" give "2 cars" with no leading space.
                    Text("${card.prefix} ${card.description}".trim())
                }
            }
        }
        state.exclusiveBanner?.let { banner ->
            Text(banner.title, style = MaterialTheme.typography.titleMedium)
            Text(banner.description)
        }
        state.lobby?.let { lobby ->
            Text(stringResource(R.string.prizes_given_botb_pass), style = MaterialTheme.typography.titleMedium)
            // listOfNotNull drops missing totals, so only the present ones get a line, in the
            // order winners, prizes, value.
            listOfNotNull(lobby.totalWinnerCount, lobby.totalPrizeCount, lobby.totalPrizeValue).forEach { Text(it) }
        }
        // The safe call makes each link a no-op when no navigator was given.
        TextButton(onClick = { navigator?.navigate(SubscriberCompetitionsPageDestination) }) { Text(stringResource(R.string.active_competitions)) }
        TextButton(onClick = { navigator?.navigate(SubscriptionFoundersPageDestination) }) { Text(stringResource(R.string.founders_title)) }
        TextButton(onClick = { navigator?.navigate(BotbPassInfoPageDestination) }) { Text(stringResource(R.string.how_it_works)) }
        // Only HomePageWinner entries are drawn, one "name: prize" line each.
        state.homePageWinners.filterIsInstance<HomePageWinner>().forEach { winner ->
            Text("${winner.name}: ${winner.prizeString}")
        }
    }
}

/** The member's savings (the landing and management pages): the lifetime total when there is one, the period then its total, member since. */
@Composable
fun SavingsLines(savings: SavingsUI) {
    Text(stringResource(R.string.savings), style = MaterialTheme.typography.titleMedium)
    // The lifetime line needs both hasLifetimeTotal and a non-null lifetimeTotal; either one alone
    // shows nothing.
    if (savings.hasLifetimeTotal) savings.lifetimeTotal?.let { Text("$it ${stringResource(R.string.saved_vs_direct_purchases)}") }
    // A null label leaves a leading space that trim removes, e.g. a null label and total "40" give
    // "40".
    savings.currentPeriodTotal?.let { Text("${savings.currentPeriodLabel.orEmpty()} $it".trim()) }
    savings.memberSince?.let { Text(it) }
}
