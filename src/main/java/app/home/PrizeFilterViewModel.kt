/*
 * Builds the lifestyle prize page state for the single competition whose id equals limit. The
 * active-competitions flow is mapped through the private copy extension, which awaits the lazily
 * fetched collections, runs updateForCompetition and passes the result to applyFilters.
 * applyFilters derives everything else from that state: collection rows narrowed by collection,
 * category, applied filters and search words, search suggestions, and per-category filter groups
 * with match counts. Countdown ticks and every non-null uiState value are also fed back in, the
 * first into data and the second through applyFilters. The companion's buildFilterGroups works
 * only from its arguments, so it can be called without an instance.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.rewards.BaseViewModel
import com.melrorel.domain.entities.SortAttribute
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.responses.activecompetitions.belongsTo
import com.melrorel.winyourdreamcar.R
import app.competition2.ClockTicker
import filtering.filterPrizes
import filtering.matchesFilter
import filtering.optionsFor
import app.prize2.singularize
import app.category.Band
import app.category.DoubleRange
import app.category.FilterCategory
import app.category.FilterOption
import app.category.FilterOptionLabel
import app.category.FilterType
import app.category.FilterKey
import app.category.PrizeFilterGroup
import app.category.Text
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import app.content2.LifestyleCollectionsFetcher
import app.result.Success
import com.melrorel.domain.entities.responses.lifestyle.LifestyleCollectionsResponse
import org.koin.core.component.get
import kotlinx.coroutines.launch
import app.navigation3.NavigationDispatcher
import app.competitions.CompetitionDataSource
import sorting.sortPrizes
import app.analytics2.CompetitionRequest
import app.analytics2.CompetitionsList
import app.analytics2.GetActiveCompetitionsUseCase
import java.util.Locale

/**
 * [limit] is matched against competition ids and also passed to the collections fetcher; every
 * derived value lands in the state through updateState.
 */
class PrizeFilterViewModel(
    val limit: Int,
    val getActiveCompetitionsUseCase: GetActiveCompetitionsUseCase,
    val competitionDataProvider: CompetitionDataSource,
    val countdownUseCase: ClockTicker,
    navRemote: NavigationDispatcher
) : BaseViewModel<LifestyleCompetitionUiState>(navRemote) {

    var searchJob: Job? = null
    var lastQuery: String? = null

    /**
     * Starts null and is skipped by filterNotNull in init, so applyFilters runs for it only once a
     * non-null state is assigned here.
     */
    val uiState = MutableStateFlow<LifestyleCompetitionUiState?>(null)

    /** The current state (never null: the empty state until the first update). */
    val data: LifestyleCompetitionUiState get() = getData()

    /** The competition's lifestyle collections and hero banners (null when they fail to load), fetched once. */
    private val collections = viewModelScope.async(start = CoroutineStart.LAZY) {
        (LifestyleCollectionsFetcher(get(), limit).fetch() as? Success<LifestyleCollectionsResponse>)?.value
    }

    init {
        // The returned flow is mapped and collected below, so each result from the use case
        // becomes a full page update.
        val competitions = getActiveCompetitionsUseCase.launchIn(CompetitionRequest(true), viewModelScope)
        // Each map step suspends in the copy extension until the collections have been fetched.
        val loadedStates = competitions.map { result -> data.copy(competitions = result) }
        viewModelScope.launch {
            loadedStates.collect { state -> applyFilters(state) }
        }
        // The countdown to the competition's end, started by updateForCompetition.
        viewModelScope.launch {
            countdownUseCase.flow.collect { updateState(data.copy(countdown = it)) }
        }
        viewModelScope.launch {
            // Any non-null state placed in uiState is filtered again before it is shown.
            uiState.filterNotNull().collect { state -> applyFilters(state) }
        }
    }

    /**
     * Returned through data until the first update; the arguments are positional, so their order
     * must match the state constructor.
     */
    override fun createEmptyData(): LifestyleCompetitionUiState =
        LifestyleCompetitionUiState(
            emptyList(),
            emptyList(),
            null,
            emptyList(),
            null,
            null,
            true,
            emptyList(),
            emptyList(),
            IdleStatus,
            "",
            emptyList(),
            null,
            SortAttribute.DEFAULT,
            null,
            null,
            emptyMap()
        )

    /**
     * The state for this page's competition ([limit]) out of [competitions], through
     * updateForCompetition (prizes, categories, collections, countdown); loadFailed when it is not among them.
     */
    private suspend fun LifestyleCompetitionUiState.copy(competitions: CompetitionsList): LifestyleCompetitionUiState {
        // A list without this competition marks the load as failed and skips updateForCompetition
        // entirely.
        val competition = competitions.items.firstOrNull { it.id == limit } ?: return copy(loadFailed = true)
        // The first await starts the lazy fetch; later emissions reuse its result, including a
        // null from a failed fetch.
        updateForCompetition(competition to collections.await())
        // Returns data, the state updateForCompetition wrote, not the receiver.
        return data
    }

    /** Loads the competition again (the lobby's retry after a failed load). */
    fun retry() {
        getActiveCompetitionsUseCase.invalidate()
        // The flow returned here is not collected in this method.
        getActiveCompetitionsUseCase.launchIn(CompetitionRequest(true), viewModelScope)
    }

    fun clearSearchAndFilters() {
        val cleared = data.copy(
            query = "",
            selectedSuggestion = null,
            selectedCollectionId = null,
            selectedCategoryInternalName = null,
            appliedFilters = emptyMap()
        )
        // applyFilters is called directly as well, so rows and suggestions are rebuilt from the
        // cleared state right away.
        updateState(cleared)
        applyFilters(cleared)
    }

    fun countMatchingPrizes(categoryName: String?, filters: Map<FilterType, Set<FilterKey>>): Int {
        // Null, empty or whitespace-only names count across every prize; " Cars " is trimmed to
        // "Cars".
        val category = categoryName?.trim()?.takeIf { it.isNotEmpty() }
        var prizes: List<Prize> = data.prizes
        if (category != null) {
            prizes = prizes.filter { it.belongsTo(category) }
        }
        return filterPrizes(filters, prizes).size
    }

    fun applyFilters(state: LifestyleCompetitionUiState) {
        val loadFailed = state.loadFailed
        val prizeCategories = state.prizeCategories
        val selectedCategory = state.selectedCategoryInternalName
        val query = state.query
        val appliedFilters = state.appliedFilters
        val collections = state.allLifestyleCollections
        val prizes = state.prizes
        // loadFailed is a nullable Boolean: true clears the grid and stops, null means nothing has
        // loaded yet.
        if (loadFailed == true) {
            updateState(state.copy(gridCompetitionStatus = ClearedResults))
            return
        }
        // A loadFailed of false with no prizes is not stopped here and goes on to build rows.
        if (loadFailed == null && prizes.isEmpty()) {
            updateState(state.copy(gridCompetitionStatus = IdleStatus))
            return
        }
        val sortAttribute = state.sortAttribute
        val selectedCollectionId = state.selectedCollectionId

        val collectionRows: List<LifestyleCollectionUiModel>
        // With no collections there are no rows, and the grid status below falls back to
        // IdleStatus.
        if (collections == null) {
            collectionRows = emptyList()
        } else {
            val prizesById = prizes.associateBy { it.id }
            // Union of every collection's prizes in collection order; duplicate ids are kept once
            // and ids not found in prizes are dropped.
            var visible: List<Prize> = collections
                .flatMap { item -> item.prizeIds.mapNotNull { prizesById[it] } }
                .distinctBy { it.id }
            // A selected collection replaces the union; an id matching no collection leaves the
            // list empty.
            if (selectedCollectionId != null) {
                visible = collections.firstOrNull { it.id == selectedCollectionId }
                    ?.prizeIds
                    ?.mapNotNull { prizesById[it] }
                    ?.distinctBy { it.id }
                    ?: emptyList()
            }
            // "all-prizes" means no category restriction, the same as no selection.
            if (selectedCategory != null && selectedCategory != "all-prizes") {
                visible = visible.filter { it.belongsTo(selectedCategory) }
            }
            visible = filterPrizes(appliedFilters, visible)

            // Every search word has to appear in the prize name or make
            val searchWords = query.trim().lowercase(Locale.ROOT)
                .split(Regex("\\s+"))
                .filterNot { it.isBlank() }
            // Matching is by substring: the query " red  AU " gives ["red", "au"], and a prize
            // "Red Racer" of make "Audi" is kept because "red racer audi" contains both.
            if (searchWords.isNotEmpty()) {
                visible = visible.filter { prize ->
                    val text = "${prize.name} ${prize.make}".lowercase(Locale.ROOT)
                    searchWords.all { text.contains(it) }
                }
            }
            // Sorting is the last step, so the chosen order applies to the already narrowed list.
            visible = sortPrizes(visible, sortAttribute)

            collectionRows = if (state.isFiltering) {
                // A single row holding every prize that passes the filters
                val title: CmsContent = when {
                    // Title precedence: collection name (empty if the id is unknown), then the
                    // category's display name or its internal name, then AllPrizesTitle, else
                    // NoTitle.
                    selectedCollectionId != null ->
                        CmsValue(collections.firstOrNull { it.id == selectedCollectionId }?.displayName?.trim() ?: "")
                    selectedCategory != null && selectedCategory != "all-prizes" ->
                        CmsValue(
                            prizeCategories.firstOrNull { it.internalName == selectedCategory }?.displayName
                                ?: selectedCategory
                        )
                    selectedCategory == "all-prizes" -> AllPrizesTitle
                    else -> NoTitle
                }
                // The narrowed list is shown only in this branch; the per-collection branch below
                // ignores category, filters and query.
                listOf(LifestyleCollectionUiModel("filtered_results", title, visible, true))
            } else {
                // One row per collection, skipping collections without prizes
                collections.sortedBy { it.sortOrder }.mapNotNull { item ->
                    val collectionPrizes = sortPrizes(
                        item.prizeIds.mapNotNull { prizesById[it] }.distinctBy { it.id },
                        sortAttribute
                    )
                    // Collections whose prize ids match no loaded prize produce no row.
                    if (collectionPrizes.isEmpty()) {
                        null
                    } else {
                        // The last argument is true when the display name contains "ALL PRIZES" in
                        // any letter case.
                        LifestyleCollectionUiModel(
                            item.id,
                            CmsValue(item.displayName.trim()),
                            collectionPrizes,
                            item.displayName.contains("ALL PRIZES", ignoreCase = true)
                        )
                    }
                }
            }
        }

        // Suggestions are built only for a non-blank query, with the same word splitting as the
        // row search.
        val searchSuggestions: List<String> = if (query.isBlank()) {
            emptyList()
        } else {
            // Because the query is not blank, trimming before the split leaves no empty words.
            val searchWords = query.trim().lowercase(Locale.ROOT).split(Regex("\\s+"))
            // The suggestion pool honours category and applied filters but not the selected
            // collection or the query itself.
            val searchable: List<Prize> = if (collections == null) {
                emptyList()
            } else {
                val prizesById = prizes.associateBy { it.id }
                var pool: List<Prize> = collections
                    .flatMap { item -> item.prizeIds.mapNotNull { prizesById[it] } }
                    .distinctBy { it.id }
                if (selectedCategory != null && selectedCategory != "all-prizes") {
                    pool = pool.filter { it.belongsTo(selectedCategory) }
                }
                filterPrizes(appliedFilters, pool)
            }

            // search by make
            val makes = searchable
                .filter { prize ->
                    val make = prize.make.trim().lowercase(Locale.ROOT)
                    // Each word must appear in the trimmed make; blank makes are dropped after
                    // matching.
                    searchWords.all { make.contains(it) }
                }
                .mapNotNull { prize -> prize.make.trim().takeIf { it.isNotEmpty() } }
                .distinct()

            // search by prize name
            val names = searchable
                .filter { prize -> searchWords.all { prize.name.lowercase(Locale.ROOT).contains(it) } }
                .map { it.name }

            (names.distinct() + makes).take(8)
        }

        // Counts and filter groups are built from all loaded prizes of each category, not the
        // visible ones; categories with no prizes are dropped.
        val updatedCategories = prizeCategories.mapNotNull { category ->
            val categoryPrizes = prizes.filter { it.belongsTo(category) }
            if (categoryPrizes.isEmpty()) {
                null
            } else {
                val filterCategory = FilterCategory.fromDisplayName(category.displayName)
                FilterCategoryUiModel(
                    category.internalName.orEmpty().trim(),
                    filterCategory,
                    filterCategory.title,
                    categoryPrizes.size,
                    buildFilterGroups(category.internalName, appliedFilters, categoryPrizes)
                )
            }
        }

        updateState(
            state.copy(
                visiblePrizes = collectionRows,
                categories = updatedCategories,
                gridCompetitionStatus = when {
                    // Collections present but no rows means nothing matched; this is checked
                    // before the null case, so the order matters.
                    collectionRows.isEmpty() && collections != null -> EmptyLoadingState
                    collections == null -> IdleStatus
                    else -> ContentStatus
                },
                filterByHighlightedTitles = searchSuggestions
            )
        )
    }

    companion object {

        /**
         * Builds one UI group per filter type of the category, skipping types that yield no
         * options or, for RRP, no usable range.
         */
        @JvmStatic
        fun buildFilterGroups(
            categoryName: String?,
            appliedFilters: Map<FilterType, Set<FilterKey>>,
            prizes: List<Prize>
        ): List<FilterTypeUiModel> {
            // Category names that resolve to no FilterCategory use the default filter types.
            val filterTypes = FilterCategory.fromInternalName(categoryName)?.filterTypes
                ?: FilterCategory.DEFAULT_FILTER_TYPES
            val groups = ArrayList<PrizeFilterGroup>()
            for (type in filterTypes) {
                // Options are counted against every applied filter except this group's own
                val otherFilters = appliedFilters - type
                val selected = appliedFilters[type] ?: emptySet()
                // STYLE in the OTHER category takes the categories label instead of the type's own
                // title.
                val title = if (type == FilterType.STYLE &&
                    categoryName.singularize() == FilterCategory.OTHER.internalName
                ) {
                    R.string.lifestyle_filter_categories
                } else {
                    type.titleRes
                }

                var group: PrizeFilterGroup? = null
                if (type == FilterType.RRP) {
                    // Zero and negative retail prices are left out of the range and the count.
                    val prices = prizes.map { it.retailPriceGbp.toDouble() }.filter { it > 0.0 }
                    val min = prices.minOrNull()
                    if (min != null) {
                        val max = prices.maxOrNull()
                        // A range needs two distinct positive prices: [0, 20000, 20000] gives min
                        // equal to max and no RRP group.
                        if (max != null && min != max) {
                            group = PrizeFilterGroup(
                                type,
                                title,
                                listOf(
                                    FilterOption(
                                        R.string.lifestyle_filter_price_range,
                                        listOf(min.toInt(), max.toInt()),
                                        DoubleRange(min, max),
                                        prices.size,
                                        true
                                    )
                                ),
                                min..max
                            )
                        }
                    }
                } else {
                    val options: List<Pair<FilterKey, FilterOptionLabel>> = when (type) {
                        // Makes are trimmed, blanks removed, duplicates merged and sorted ignoring
                        // case.
                        FilterType.MAKE -> prizes
                            .map { it.make.trim() }
                            .filter { it.isNotEmpty() }
                            .distinct()
                            .sortedWith(String.CASE_INSENSITIVE_ORDER)
                            .map { Text(it) to FilterOptionLabel(0, listOf(it)) }

                        // Null and blank styles are dropped before the same dedupe and sort.
                        FilterType.STYLE -> prizes
                            .flatMap { prize -> prize.styles.mapNotNull { style -> style?.trim()?.takeIf { it.isNotEmpty() } } }
                            .distinct()
                            .sortedWith(String.CASE_INSENSITIVE_ORDER)
                            .map { Text(it) to FilterOptionLabel(0, listOf(it)) }

                        FilterType.TICKET_PRICE -> {
                            // Whole-pound bands from 1 up to the highest ticket price, at most 10
                            val maxPrice = prizes.maxOfOrNull { it.activePrice }
                            // A highest ticket price of 3.5 gives 3 bands: under 1, 1–1.99, 2–2.99
                            // and 3 and over; no prizes gives 1, so only under 1 and 1 and over;
                            // anything above 10 is capped at 10.
                            val bandCount = (maxPrice ?: 0.0).toInt().coerceIn(1, 10)
                            buildList {
                                add(Band(null, 1.0) to FilterOptionLabel(R.string.lifestyle_filter_price_under, listOf(1)))
                                for (lower in 1 until bandCount) {
                                    add(
                                        Band(lower.toDouble(), (lower + 1).toDouble()) to
                                            FilterOptionLabel(R.string.lifestyle_filter_price_band, listOf(lower, "$lower.99"))
                                    )
                                }
                                add(Band(bandCount.toDouble(), null) to FilterOptionLabel(R.string.lifestyle_filter_price_over, listOf(bandCount)))
                            }
                        }

                        FilterType.RRP -> emptyList()

                        else -> optionsFor(type)
                    }

                    // Computed once per group, then reused for every option's count.
                    val matching = filterPrizes(otherFilters, prizes)
                    val filterOptions = options.map { (value, label) ->
                        val count = matching.count { matchesFilter(it, type, value) }
                        // An option is enabled when it matches something or is already selected,
                        // so a selection that now matches nothing still shows as enabled.
                        FilterOption(label.res, label.args, value, count, count > 0 || value in selected)
                    }
                    // A type with no options adds no group.
                    if (filterOptions.isNotEmpty()) {
                        group = PrizeFilterGroup(type, title, filterOptions, null)
                    }
                }
                if (group != null) {
                    groups.add(group)
                }
            }
            // Copies each group's type, label, options and bounds into the UI model, keeping the
            // filter type order.
            return groups.map { FilterTypeUiModel(it.type, it.labelRes, it.options, it.bounds) }
        }
    }
}
