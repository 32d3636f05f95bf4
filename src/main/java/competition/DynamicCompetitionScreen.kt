package competition

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.competition.screen.ScreenContentLambda
import app.config3.CompetitionScreenConfig
import app.ui.theme.AppTheme

/**
 * A competition's lobby: its prizes, sort and filter, entry. The screen body (kind 0) picks the
 * content by the competition's type, reward (free-prize) competitions included; the view models
 * get [screenConfigs] as their parameter.
 */
@Composable
fun DynamicCompetitionScreen(screenConfigs: CompetitionScreenConfig) {
    val body = remember(screenConfigs) {
        ScreenContentLambda(arrayOf(screenConfigs), screenConfigs, 0)
    }
    AppTheme { actionContext -> body(actionContext) }
}
