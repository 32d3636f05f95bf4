/*
 * Describes the lifestyle competition screen as one immutable state. It holds the loaded content,
 * the grid status and the user's search, sort, collection, category and filter choices, and it
 * derives whether any filter is active.
 */
package app.home

import app.category.FilterKey
import app.category.FilterType
import com.melrorel.domain.entities.SortAttribute
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.responses.activecompetitions.PrizeCategory
import com.melrorel.domain.entities.responses.lifestyle.LifestyleCollectionItem

data class LifestyleCompetitionUiState(
    val heroSlides: List<LifestyleHeroSlideData>,
    val prizes: List<Prize>,
    val loadFailed: Boolean?,
    val prizeCategories: List<PrizeCategory>,
    val allLifestyleCollections: List<LifestyleCollectionItem>?,
    val countdown: String?,
    val showLoggedOutMechanics: Boolean,
    val visiblePrizes: List<LifestyleCollectionUiModel>,
    val categories: List<FilterCategoryUiModel>,
    val gridCompetitionStatus: ContentState,

    val query: String,
    val filterByHighlightedTitles: List<String>,
    val selectedSuggestion: String?,

    val sortAttribute: SortAttribute,

    val selectedCollectionId: String?,
    val selectedCategoryInternalName: String?,

    val appliedFilters: Map<FilterType, Set<FilterKey>>,

    ) {
    /**
     * Any one of the four choices is enough. For example, query = "  " with nothing else set gives
     * false because blank text is ignored. One key in appliedFilters gives true even if its set is
     * empty.
     */
    fun hasActiveFilters(): Boolean =
        selectedCollectionId != null ||
                selectedCategoryInternalName != null ||
                query.isNotBlank() ||
                appliedFilters.isNotEmpty()

    /** While filtering, the grid shows one row of the matching prizes instead of the collections. */
    val isFiltering: Boolean get() = hasActiveFilters()
}
