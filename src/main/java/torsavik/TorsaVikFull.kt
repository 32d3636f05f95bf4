/*
 * First finds which competition to show, then builds that competition's prize view model and
 * renders its state as one lazy list: a header, a spinner while loading, and a row per prize. The
 * competition id is fetched once in produceState. Until it arrives, and also when the request
 * fails or no active competition has instant wins, the composable returns before creating the view
 * model, so nothing is drawn. The view model key includes the id, so each id gets its own view
 * model and never reuses one built for another competition.
 */
package torsavik

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import app.analytics2.CompetitionRequest
import app.analytics2.GetActiveCompetitionsUseCase
import app.result.ApiResult
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melrorel.winyourdreamcar.R
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import torsavik.viewmodel.TorsaVikPrizesState
import torsavik.viewmodel.TorsaVikPrizesViewModel

/**
 * The full list of instant-win prizes (route instant_win_full): each prize with its picture, name
 * and how many of its instant wins are won.
 */
@Composable
fun TorsaVikFull() {
    // The view model's Int parameter is the competition whose instant wins are listed
    // (GetInstaWinData's competitionId): the active competition that has instant wins.
    val competitions = koinInject<GetActiveCompetitionsUseCase>()
    // produceState starts at null and runs its block once while the composable stays in
    // composition. The cast to ApiResult.Success turns any failure into null, and so does a list
    // in which no competition has hasTorsaVik true.
    val competitionId = produceState<Int?>(null) {
        value = (competitions.execute(CompetitionRequest(true), null) as? ApiResult.Success)?.value?.items?.firstOrNull { it.hasTorsaVik }?.id
    }.value ?: return
    // Koin passes competitionId as the view model's parameter. For example, id 42 gives the key
    // instant_win_full_42.
    val viewModel: TorsaVikPrizesViewModel = koinViewModel(key = "instant_win_full_$competitionId") { parametersOf(competitionId) }
    val viewState by viewModel.viewState.collectAsState()
    // Before any state arrives (data is null), the list draws the prizes of createEmptyData.
    val state = viewState.data as TorsaVikPrizesState? ?: viewModel.createEmptyData()

    // The header, spinner and prize rows are all items of the same list. So the spinner sits
    // between the header and the rows, and everything scrolls together.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.instant_win_text), style = MaterialTheme.typography.headlineSmall)
                Text(stringResource(R.string.instant_win_description), style = MaterialTheme.typography.bodyMedium)
            }
        }
        // While loading, the spinner is one extra item. Prizes already in the state still show
        // beneath it.
        if (viewState.isLoading) {
            item {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                    CircularProgressIndicator()
                }
            }
        }
        items(state.prizes) { prize ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(model = prize.imageUrl, contentDescription = prize.model, modifier = Modifier.size(72.dp))
                Column(Modifier.padding(start = 12.dp)) {
                    // Make and model are joined by a space, and whichever is null is skipped. When
                    // both are null the title is empty.
                    Text(listOfNotNull(prize.make, prize.model).joinToString(" "), style = MaterialTheme.typography.titleMedium)
                    // Read as won over total; for example, "3 / 10" when three of ten instant wins
                    // are won.
                    Text("${prize.totalWonPrizes} / ${prize.totalPrizes}", style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}
