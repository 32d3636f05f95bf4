/*
 * Builds the filter view from the shared lobby state. The option lists are derived from all prizes
 * on each recomposition, and each tap goes back to the view model as a state copy or a filter
 * toggle. The new state then returns through viewState, and Prize.matches counts the prizes it
 * lets through.
 */
package filter

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.category.FilterType
import app.config3.CompetitionScreenConfig
import app.home.ActiveCompetitionsViewModel
import app.home.PrizesState
import app.lifestyle.SORT_OPTIONS
import app.lifestyle.SortOptionItem
import app.ui.compose.LabeledCheckboxRow
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.winyourdreamcar.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The competition lobby's filter screen: sort order, then makes, styles and price bands of
 * the competition's prizes as check boxes; "clear" empties the filters and the bottom button goes
 * back to the lobby with the number of matching prizes. The view model is the lobby's
 * ActiveCompetitionsViewModel, kept in the activity's store under [filterViewModelKey], so the
 * choices made here are the ones the lobby lists by.
 */
@Composable
fun FilterScreen(screenConfigs: CompetitionScreenConfig) {
    // The cast throws if the screen is hosted by anything other than a ComponentActivity.
    val owner = LocalActivity.current as ComponentActivity
    // The activity store and this key give the same instance to every caller with the same
    // competition id; the parameters matter only when it is first created.
    val viewModel = koinViewModel<ActiveCompetitionsViewModel>(
        viewModelStoreOwner = owner,
        key = filterViewModelKey(screenConfigs.competitionID),
        parameters = { parametersOf(screenConfigs.competitionID, screenConfigs.category) },
    )
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onResume() }
    val viewState by viewModel.viewState.collectAsState()
    // Until the view model holds data, createEmptyData supplies the state the lists below are
    // built from.
    val state = viewState.data as PrizesState? ?: viewModel.createEmptyData()

    // Makes are trimmed, blanks are dropped and exact duplicates are removed before a case-blind
    // sort: " Audi", "bmw", "Audi" and "" give Audi then bmw. Because distinct is case-sensitive,
    // BMW and bmw would both stay.
    val makes = state.allPrizes.map { it.make.trim() }.filter { it.isNotEmpty() }.distinct()
        .sortedWith(String.CASE_INSENSITIVE_ORDER)
    // Styles of every prize are pooled first, then cleaned and sorted the same way as makes.
    val styles = state.allPrizes.flatMap { it.styles }.map { it.trim() }.filter { it.isNotEmpty() }.distinct()
        .sortedWith(String.CASE_INSENSITIVE_ORDER)
    val prices = state.priceRanges().keys.toList()
    // Counted against the whole current state, so the button label follows every toggle and clear.
    val matching = state.allPrizes.count { it.matches(state) }

    Column(Modifier.fillMaxSize().testTag("FilterScreen")) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(R.string.filters),
                Modifier.weight(1f),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
            // Only the three filter lists are emptied; the copy keeps the sort order and every
            // other field.
            IconButton(onClick = { viewModel.updateState(viewModel.getData().copy(makeFilters = emptyList(), styleFilters = emptyList(), priceFilters = emptyList())) }, modifier = Modifier.testTag("ClearFilters")) {
                Icon(Icons.Filled.Clear, contentDescription = null)
            }
        }
        LazyColumn(Modifier.weight(1f)) {
            item { SectionTitle(stringResource(R.string.lifestyle_sort_title)) }
            // The option whose attribute equals the state's sortAttribute shows as chosen, and a
            // tap writes its attribute into a state copy.
            items(SORT_OPTIONS) { (attribute, labelRes) ->
                SortOptionItem(labelRes, attribute == state.sortAttribute) {
                    viewModel.updateState(viewModel.getData().copy(sortAttribute = attribute))
                }
            }
            checkboxSection(makes, state.makeFilters) { viewModel.toggleFilter(it, FilterType.MAKE) }
            checkboxSection(styles, state.styleFilters) { viewModel.toggleFilter(it, FilterType.STYLE) }
            checkboxSection(prices, state.priceFilters) { viewModel.toggleFilter(it, FilterType.PRICE) }
        }
        Button(
            onClick = { viewModel.navigateBack() },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) {
            Text(stringResource(R.string.lifestyle_filter_results, matching))
        }
    }
}

/** The key under which the lobby and this screen share one ActiveCompetitionsViewModel. */
fun filterViewModelKey(competitionId: Int): String = "ActiveCompetitions-$competitionId"

@Composable
private fun SectionTitle(text: String) {
    Text(text, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), fontWeight = FontWeight.Bold)
}

private fun androidx.compose.foundation.lazy.LazyListScope.checkboxSection(
    labels: List<String>,
    selected: List<String>,
    onToggle: (String) -> Unit,
) {
    // An empty group adds nothing, not even its divider.
    if (labels.isEmpty()) return
    item { HorizontalDivider() }
    // A row is checked only when its label is in the selected list as an exact string.
    items(labels) { label ->
        LabeledCheckboxRow(Modifier, text = label, checked = label in selected, enabled = true, onCheck = onToggle)
    }
}

/**
 * The lobby's rule: an empty filter list passes every prize; otherwise the prize's make, one of
 * its styles, or its ticket price within one of the chosen price bands must match.
 */
fun Prize.matches(state: PrizesState): Boolean {
    // The trimmed make must equal a selected make exactly, and case matters here.
    if (state.makeFilters.isNotEmpty() && make.trim() !in state.makeFilters) return false
    // The style group passes when any selected style equals any trimmed style of the prize.
    if (state.styleFilters.isNotEmpty() && state.styleFilters.none { f -> styles.any { it.trim() == f } }) return false
    // Make and style have already returned false on a miss, so a prize passes only when every
    // non-empty group passes, and the price group decides last.
    if (state.priceFilters.isNotEmpty()) {
        val ranges = state.priceRanges()
        return state.priceFilters.any { key ->
            val range = ranges[key] ?: return@any false
            // Both bounds are inclusive: for a band from 5 to 10, prices 5 and 10 both pass.
            activePrice >= range.first && activePrice <= range.second
        }
    }
    return true
}
