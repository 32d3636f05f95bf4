package competition

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.competition.screen.ScreenContentLambda
import app.config3.CompetitionScreenConfig
import app.ui.theme.AppTheme

/**
 * A competition's lobby: its prizes, sort and filter, entry. Reward (free-prize) competitions take
 * the free competition path of the screen body; the view models get [screenConfigs] as their
 * parameter.
 */
@Composable
fun DynamicCompetitionScreen(screenConfigs: CompetitionScreenConfig) {
    val body = remember(screenConfigs) {
        ScreenContentLambda(arrayOf(screenConfigs), screenConfigs, if (screenConfigs.isRewardCompetition) 1 else 0)
    }
    AppTheme { actionContext -> body.invoke(actionContext, currentComposer, 0) }
}
