package app.home

import app.config3.CompetitionScreenConfig
import app.navigation3.NavigationDispatcher
import app.rewards.BaseViewModel

/**
 * View model of the dynamic competition screen ([config] is the screen's argument). The screen
 * takes the competition itself from the home state; this one only follows the screen's life
 * (onResume / onPause) and has no data of its own ([DynamicCompetitionState]).
 */
class CompetitionViewModel(
    val config: CompetitionScreenConfig,
    navRemote: NavigationDispatcher,
) : BaseViewModel<DynamicCompetitionState>(navRemote) {

    override fun createEmptyData(): DynamicCompetitionState = DynamicCompetitionState()
}
