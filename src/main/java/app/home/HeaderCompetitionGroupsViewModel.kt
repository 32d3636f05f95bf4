/*
 * Starts loading header competition groups as soon as it is built, and supplies an empty category
 * list through createEmptyData.
 */
package app.home

import app.competition2.CompetitionsLoader
import app.navigation3.NavigationDispatcher
import app.rewards.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class HeaderCompetitionGroupsViewModel(
    private val getHeaderCompetitionGroupsUseCase: CompetitionsLoader,
    navDispatch: NavigationDispatcher
) : BaseViewModel<HeaderCompetitionCategories>(navDispatch) {

    override fun createEmptyData(): HeaderCompetitionCategories {
        return HeaderCompetitionCategories(emptyList())
    }

    /**
     * The load runs in viewModelScope and is given that coroutine's scope, so it is cancelled when
     * the view model is cleared.
     */
    init {
        viewModelScope.launch {
            getHeaderCompetitionGroupsUseCase.execute(Unit, this)
        }
    }

}
