package app.lifestyle

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.competition.screen.CompetitionComposables
import app.config3.CompetitionScreenConfig
import app.home.ClearedResults
import app.home.CmsValue
import app.home.LifestyleCompetitionUiState
import app.home.PrizeFilterViewModel
import app.navigation3.PrizeDetailsScreen
import coil.compose.AsyncImage
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.Prize
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The lifestyle competition's lobby: its hero banners and prize collections as the server's
 * LifestyleCollections lists them (PrizeFilterViewModel), above the competition's prize list.
 */
@Composable
fun LifestyleCompetitionContent(competition: Competition, config: CompetitionScreenConfig) {
    val viewModel = koinViewModel<PrizeFilterViewModel>(
        key = "lifestyle_${competition.id}",
        parameters = { parametersOf(competition.id) },
    )
    val viewState by viewModel.viewState.collectAsState()
    val state = viewState.data as LifestyleCompetitionUiState? ?: viewModel.createEmptyData()
    val onPrizeClick = { prize: Prize -> viewModel.navigateTo(PrizeDetailsScreen(prize, null, true)) }
    Column(modifier = Modifier.fillMaxSize().testTag("lifestyleCollections")) {
        if (state.heroSlides.isNotEmpty()) {
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                items(state.heroSlides, key = { it.prize.id }) { slide ->
                    Column(modifier = Modifier.width(200.dp).clickable { onPrizeClick(slide.prize) }) {
                        AsyncImage(model = slide.imageUrl, contentDescription = slide.title, modifier = Modifier.size(200.dp, 100.dp))
                        Text(text = slide.pillLabel, style = MaterialTheme.typography.labelMedium)
                        slide.title?.let { Text(text = it, style = MaterialTheme.typography.titleMedium) }
                    }
                }
            }
        }
        for (collection in state.visiblePrizes) {
            (collection.title as? CmsValue)?.let {
                Text(text = it.value, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
            }
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                items(collection.prizes, key = { it.id }) { prize ->
                    Column(modifier = Modifier.width(120.dp).clickable { onPrizeClick(prize) }) {
                        AsyncImage(model = prize.imageUrl, contentDescription = null, modifier = Modifier.size(120.dp, 72.dp))
                        Text(text = prize.name, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
        if (state.gridCompetitionStatus == ClearedResults) StatusItemContent(viewModel, 0)
        Box(modifier = Modifier.weight(1f)) { CompetitionComposables.PrizesContent(competition, config) }
    }
}
