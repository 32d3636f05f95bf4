package app.home

import ads.model.AdBannerRepository
import app.analytics2.CompetitionRequest
import app.analytics2.CompetitionsList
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
import com.melrorel.domain.entities.responses.getbobwebcontext.WebContextResponse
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
    BaseViewModel<PrizesState>(navRemote) {
    companion object

    private fun getData2() = getData()

    override fun createEmptyData(): PrizesState {
        return PrizesState(
            allPrizes = emptyList(),
            allPrizesWithBanner = emptyList(),
            prizeListLoadError = null,
            webCompetionPageContext = null,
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
                            // categoryId is the id of the competition whose prizes are listed.
                            val competition = it.value.items.firstOrNull() ?: return@let
                            updateState(
                                (getData2() as PrizesState).copy(
                                    // Only prizes of the selected category are kept when a
                                    // category with an internal name is set.
                                    allPrizes = if (category?.internalName.isNullOrEmpty()) competition.prizeList
                                        else competition.prizeList.filter { it.belongsTo(category?.internalName) },
                                    prizeListLoadError = competition.prizeListLoadError,
                                    webCompetionPageContext = null,
                                )
                            )
                        }
                    }
                }
            } else {
                // A failed load or a non-WebContextResponse result yields null, which clears any earlier
                // context.
                updateState(
                    (getData2() as PrizesState).copy(
                        webCompetionPageContext = (getbotbWebContextUseCase.loadAsync(
                            mapOf(
                                "isFanReward" to categoryId.isFanRewards(),
                                ComponentConstant.Params.PROFILE_CATEGORY_ID to categoryId,
                            )
                        ) as? ApiResult.Success<WebContextResponse>)?.value
                    )
                )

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
                mapOf(
                    "isFanReward" to categoryId.isFanRewards(),
                    ComponentConstant.Params.PROFILE_CATEGORY_ID to categoryId,
                )
            ).let {
                when (it) {
                    is ApiResult.Success -> {
                        updateState(
                            (getData2() as PrizesState).copy(
                                webCompetionPageContext = it.value as? WebContextResponse?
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

/** The active competitions, narrowed to the one whose id is [params]' "categoryId". */
private suspend fun GetActiveCompetitionsUseCase.loadAsync(params: Map<String, Any>): ApiResult<CompetitionsList> =
    when (val result = loadAsync(CompetitionRequest(), null)) {
        is ApiResult.Success -> ApiResult.Success(CompetitionsList(result.value.items.filter { it.id == params["categoryId"] }))
        is ApiResult.Failure -> result
    }

/** The web context; the session call behind it takes no page keys, so [params] go no further. */
private suspend fun ProfileCompletionUseCase.loadAsync(params: Map<String, Any>) = loadAsync(Unit, null)

/**
 * Fan-rewards and spins pages have no competition of their own: neither the server's competitions
 * nor CompetitionTypeID name one, so no id is theirs and every id takes the competition-list path.
 */
private fun Int.isFanRewards() = false

private fun Int.isSpins() = false
