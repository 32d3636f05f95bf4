package app.home

import ads.model.AdBannerRepository
import app.analytics2.GetActiveCompetitionsUseCase
import androidx.lifecycle.viewModelScope
import com.melrorel.domain.entities.SortAttribute
import com.melrorel.domain.entities.responses.activecompetitions.PrizeCategory
import app.competition2.ProfileCompletionUseCase
import kotlinx.coroutines.launch
import app.navigation3.NavigationDispatcher
import app.result.ApiResult
import app.rewards.BaseViewModel

/**
 * Holds prizes for one category. Fan-rewards and spins categories load only a web context, never
 * the competition list.
 */
class ActiveCompetitionsViewModel(
    val categoryId: Int,
    val category: PrizeCategory?,
    val getActiveCompetitionsUseCase: GetActiveCompetitionsUseCase,
    val getbotbWebContextUseCase: ProfileCompletionUseCase,
    val getAdBannerUseCase: AdBannerRepository,
    navRemote: NavigationDispatcher
) :
    BaseViewModel(navRemote) {
    companion object

    override fun createEmptyData(): PrizesState {
        return PrizesState(
            prizes = emptyList(),
            filteredPrizes = emptyList(),
            webCompetionPageContext = null,
            selectedPrize = null,
            sortAttr = SortAttribute.DEFAULT,
            labelName = "",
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
                updateState((getData2() as PrizesState).copy(adBanner = it))
            }
        }
        viewModelScope.launch {
            // Fan-rewards and spins categories have no competition list. They only fetch the web
            // page context.
            if (!categoryId.isFanRewards() && !categoryId.isSpins()) {
                getActiveCompetitionsUseCase.loadAsync(
                    mapOf(Pair("categoryId", categoryId))
                ).let {
                    // A failed load leaves state untouched, so prizes keep their previous value,
                    // empty by default.
                    when (it) {
                        is ApiResult.Failure -> {
                        }

                        is ApiResult.Success -> {
                            updateState(
                                (getData2() as PrizesState).copy(
                                    prizes = it.value,
                                    filteredPrizes = it.value.filter {
                                        // prizes holds the full response. filteredPrizes keeps
                                        // only entries whose categories include this view model's
                                        // category.
                                        it.categories.contains(category)
                                    }
                                    ,
                                    webCompetionPageContext = null,
                                    selectedPrize = null
                                )
                            )
                        }
                    }
                }
            } else {
                // A failed load or a non-WebContext result yields null, which clears any earlier
                // context.
                updateState(
                    (getData2() as PrizesState).copy(
                        webCompetionPageContext = (getbotbWebContextUseCase.loadAsync(
                            mapOf(
                                "isFanReward" to categoryId.isFanRewards(),
                                ComponentConstant.Params.PROFILE_CATEGORY_ID to categoryId,
                            )
                        ) as? ApiResult.Success<WebContext>)?.value
                    )
                )

            }
        }
    }

    override fun onResume() {
        // The context is cleared first, so none is shown until the reload below succeeds. A failed
        // reload leaves it null.
        clearFilters()
        viewModelScope.launch {

            getbotbWebContextUseCase.loadAsync(
                mapOf(
                    "isFanReward" to categoryId.isFanRewards(),
                    ComponentConstant.Params.PROFILE_CATEGORY_ID to categoryId,
                )
            ).let {
                when (it) {
                    is ApiResult.Success -> {
                        updateState(
                            (getData2() as PrizesState).copy(
                                webCompetionPageContext = it.value as? WebContext?
                            )
                        )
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
            (getData2() as PrizesState).copy(
                webCompetionPageContext = null
            )
        )
    }

    /**
     * Adds the filter if absent and removes it if present. Example: toggling "A" on [A, B] gives
     * [B], and toggling again gives [B, A].
     */
    fun toggleFilter(filter: String, filterType: FilterType) {
        val state = getData2() as PrizesState
        val currentFilters = when (filterType) {
            FilterType.MAKE -> state.makeFilters
            FilterType.STYLE -> state.styleFilters
            FilterType.PRICE -> state.priceFilters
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
            FilterType.PRICE -> updateState(state.copy(priceFilters = currentFilters))
        }
    }
}
