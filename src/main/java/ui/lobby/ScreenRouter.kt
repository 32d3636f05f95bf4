package ui.lobby

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.navigation3.SubscriptionLanding
import app.subscription.SubscriberCompetitionsState
import app.subscription.SubscriberCompetitionsViewModel
import com.melrorel.winyourdreamcar.R
import org.koin.androidx.compose.koinViewModel

/**
 * The subscriber competitions page: a tab of the active subscriber competitions the user entered
 * and a tab of the past winners and the hall of fame. Entering a competition or getting a pass opens
 * the pass page.
 */
@Composable
fun ScreenRouter(args: Array<Any>) {
    val vm: SubscriberCompetitionsViewModel = koinViewModel()
    val viewState by vm.viewState.collectAsState()
    val state = viewState.data as SubscriberCompetitionsState? ?: vm.createEmptyData() as SubscriberCompetitionsState
    var tab by rememberSaveable { mutableStateOf(LobbySectionKind.ActiveCompetitions) }

    Column(Modifier.fillMaxSize()) {
        TabRow(selectedTabIndex = tab.ordinal) {
            LobbySectionKind.entries.forEach { kind ->
                Tab(
                    selected = tab == kind,
                    onClick = { tab = kind },
                    text = {
                        Text(
                            stringResource(
                                when (kind) {
                                    LobbySectionKind.ActiveCompetitions -> R.string.active_competitions
                                    LobbySectionKind.PastWinners -> R.string.past_winners
                                }
                            )
                        )
                    }
                )
            }
        }
        when (tab) {
            LobbySectionKind.ActiveCompetitions -> Column(Modifier.verticalScroll(rememberScrollState())) {
                activeCompetitions(state.lobby?.youveEntered) { vm.navigateTo(SubscriptionLanding) }
            }
            // Not in a vertical scroll: the past winners' pager lays out no page there; each day's page scrolls itself.
            // Under them, the hall of fame: a line per member, its rank, name and prize count.
            LobbySectionKind.PastWinners -> {
                lobbyContent(state, vm) { vm.navigateTo(SubscriptionLanding) }
                state.hallOfFame.forEach { Text("${it.rank}. ${it.userName} ${it.prizeCount}") }
            }
        }
    }
}
