package blackfriday

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.blackfriday.ui.ShowMainContent
import org.koin.androidx.compose.koinViewModel

/**
 * The Black Friday leaderboard page (route b_f_leaderboard_page): the draw entry card above the
 * pager of leaderboard and competition list, fed by the view model's state.
 */
@Composable
fun EmptyPlaceholder(viewModel: BFLeaderboardViewModel = koinViewModel()) {
    val viewData by viewModel.viewState.collectAsState()
    val state = viewData.data as? BFLeaderboardState ?: viewModel.createEmptyData()
    ShowMainContent(state, viewModel)
}
