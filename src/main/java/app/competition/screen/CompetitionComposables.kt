package app.competition.screen

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.config3.CompetitionScreenConfig
import app.home.ActiveCompetitionsViewModel
import app.home.PrizesState
import app.navigation3.FilterScreen
import app.navigation3.PrizeDetailsScreen
import app.ui.compose.BarSetup
import app.ui.compose.BarStyle
import coil.compose.AsyncImage
import filter.filterViewModelKey
import filter.matches
import sorting.sortPrizes
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.winyourdreamcar.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The pieces of the dynamic competition screen (ScreenContentLambda): its scaffold, the prize list
 * of a competition, the not-found message, the loading placeholder and the overlay that fades out
 * once the screen has been laid out.
 */
object CompetitionComposables {

    /** A screen under a top bar; with [BarStyle.Back] the bar holds a back button. */
    @Composable
    fun Screen(barSetup: BarSetup, content: @Composable () -> Unit) {
        val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
            if (barSetup.style == BarStyle.Back) {
                IconButton(onClick = { backDispatcher?.onBackPressed() }) {
                    Icon(painterResource(R.drawable.back_top_bar_chevron), contentDescription = null)
                }
            }
            Box(modifier = Modifier.weight(1f)) { content() }
        }
    }

    /**
     * The competition's lobby: the prizes of [competition] (narrowed to the config's category)
     * as ActiveCompetitionsViewModel loads them, filtered and sorted as the filter screen set
     * them; a tap opens the prize's details, the filter button the filter screen.
     */
    @Composable
    fun PrizesContent(competition: Competition, config: CompetitionScreenConfig) {
        // The activity holds it under the competition's key, so the filter screen's choices
        // narrow this list.
        val activity = LocalContext.current as ComponentActivity
        val viewModel = koinViewModel<ActiveCompetitionsViewModel>(
            viewModelStoreOwner = activity,
            key = filterViewModelKey(config.competitionID),
            parameters = { parametersOf(config.competitionID, config.category) },
        )
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onResume() }
        val viewState by viewModel.viewState.collectAsState()
        val state = viewState.data as PrizesState? ?: viewModel.createEmptyData()
        // The prizes that pass the filters picked on the filter screen, in the picked order.
        val shownPrizes = sortPrizes(state.allPrizes.filter { it.matches(state) }, state.sortAttribute)
        LazyColumn(
            modifier = Modifier.fillMaxSize().testTag("competitionPrizes"),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item(key = "competitionTitle") {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = config.competitionTitle ?: competition.title,
                        style = MaterialTheme.typography.titleLarge,
                        modifier = Modifier.weight(1f),
                    )
                    // The filter screen narrows this list (it shares the view model).
                    TextButton(onClick = { viewModel.navigateTo(FilterScreen(config)) }) {
                        Text(text = stringResource(R.string.filters))
                    }
                }
            }
            items(shownPrizes, key = { it.id }) { prize ->
                PrizeRow(prize) { viewModel.navigateTo(PrizeDetailsScreen(prize, null, true)) }
            }
        }
    }

    @Composable
    private fun PrizeRow(prize: Prize, onClick: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AsyncImage(model = prize.image, contentDescription = prize.name, modifier = Modifier.size(96.dp))
            Column(modifier = Modifier.padding(start = 12.dp)) {
                Text(text = prize.name, style = MaterialTheme.typography.titleMedium)
                Text(text = prize.formattedPrice, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }

    /** [message] centred, with a button that runs [onClick] (back). */
    @Composable
    fun MessageScreen(message: String, onClick: () -> Unit) {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = message, textAlign = TextAlign.Center)
            TextButton(onClick = onClick) { Text(text = stringResource(R.string.go_back)) }
        }
    }

    /** Shown while the home state has not loaded the competitions yet. */
    val placeholderContent: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }

    /** Covers the screen on its first frame and fades out (AnimatedVisibility in ScreenContentLambda). */
    val overlayContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background))
    }
}
