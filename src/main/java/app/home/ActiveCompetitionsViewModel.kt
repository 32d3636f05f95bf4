package app.home

import ads.model.AdBannerRepository
import app.analytics2.CompetitionRequest
import app.analytics2.GetActiveCompetitionsUseCase
import app.category.FilterType
import com.melrorel.domain.entities.responses.activecompetitions.belongsTo
import androidx.lifecycle.viewModelScope
import com.melrorel.domain.entities.SortAttribute
import com.melrorel.domain.entities.responses.activecompetitions.PrizeCategory
import app.competition2.ProfileCompletionUseCase
import kotlinx.coroutines.launch
import app.navigation3.NavigationDispatcher
import app.result.ApiResult
import com.melrorel.domain.entities.responses.getbobwebcontext.WebContextResponse as WebContext
import app.rewards.BaseViewModel

/**
 * Holds the prizes of one competition ([categoryId]), narrowed to one prize [category] when set.
 */
class ActiveCompetitionsViewModel(
    val categoryId: Int,
    val category: PrizeCategory?,
    val getActiveCompetitionsUseCase: GetActiveCompetitionsUseCase,
    val getbotbWebContextUseCase: ProfileCompletionUseCase,
    val getAdBannerUseCase: AdBannerRepository,
    navRemote: NavigationDispatcher
) :
    BaseViewModel<PrizesState>(navRemote) {
    companion object {}

    override fun createEmptyData(): PrizesState {
        return PrizesState(
            allPrizes = emptyList(),
            allPrizesWithBanner = emptyList(),
            prizeListLoadError = null,
            adBanner = null,
            sortAttribute = SortAttribute.DEFAULT,
            currency = "",
            makeFilters = emptyList(),
            styleFilters = emptyList(),
            priceFilters = emptyList(),
        )
    }

    init {
        viewModelScope.launch {
            // Each banner emission re-reads the current state and replaces only adBanner, so
            // updates from the loading coroutine are kept.
            getAdBannerUseCase.state.collect {
                updateState((getData() as PrizesState).copy(adBanner = it))
            }
        }
        viewModelScope.launch {
            run {
                getActiveCompetitionsUseCase.loadAsync(
                    CompetitionRequest(), null
                ).let {
                    // A failed load leaves state untouched, so prizes keep their previous value,
                    // empty by default.
                    when (it) {
                        is ApiResult.Failure -> {
                        }

                        is ApiResult.Success -> {
                            // categoryId is the id of the competition whose prizes are listed.
                            val competition = it.value.items.firstOrNull { it.id == categoryId } ?: return@let
                            updateState(
                                getData().copy(
                                    // Only prizes of the selected category are kept when a
                                    // category with an internal name is set.
                                    allPrizes = if (category?.internalName.isNullOrEmpty()) competition.prizeList
                                        else competition.prizeList.filter { it.belongsTo(category?.internalName) },
                                    prizeListLoadError = competition.prizeListLoadError
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        // The context is cleared first, so none is shown until the reload below succeeds. A failed
        // reload leaves it null.
        // The prices are shown in the player's preferred currency; without one the current
        // currency stays.
        clearFilters()
        viewModelScope.launch {

            getbotbWebContextUseCase.loadAsync(
                Unit, null
            ).let {
                when (it) {
                    is ApiResult.Success -> {
                        updateState(
                            (getData() as PrizesState).copy(
                                webCompetionPageContext = it.value as? WebContext?
                            )
                        )
                        it.value.preferredCurrencyCode?.let { currency ->
                            updateState(getData().copy(currency = currency))
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Only the web context is reset here. Make, style and price filter lists are left as they are.
     */
    fun clearFilters() {
        updateState(
            (getData() as PrizesState).copy(
                webCompetionPageContext = null
            )
        )
    }

    /**
     * Adds the filter if absent and removes it if present. Example: toggling "A" on [A, B] gives
     * [B], and toggling again gives [B, A].
     */
    fun toggleFilter(filter: String, filterType: FilterType) {
        val state = getData()
        val currentFilters = when (filterType) {
            FilterType.MAKE -> state.makeFilters
            FilterType.STYLE -> state.styleFilters
            else -> state.priceFilters
        }.toMutableList()

        // Add or remove the filter
        if (filter in currentFilters) {
            // Because add only runs when the filter is absent, this method never creates
            // duplicates for remove to miss.
            currentFilters.remove(filter)
        } else {
            currentFilters.add(filter)
        }

        when (filterType) {
            FilterType.MAKE -> updateState(state.copy(makeFilters = currentFilters))
            FilterType.STYLE -> updateState(state.copy(styleFilters = currentFilters))
            else -> updateState(state.copy(priceFilters = currentFilters))
        }
    }
}
