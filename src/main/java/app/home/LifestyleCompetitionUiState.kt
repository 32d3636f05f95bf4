package app.home

import com.melrorel.domain.entities.SortAttribute
import com.melrorel.domain.entities.prizes.Prize

data class LifestyleCompetitionUiState(
    val heroSlides: List<HeroSlidemodel>,
    val prizes: List<Prize>,
    val prizeListLoadError: Boolean?,
    val prizeCategories: List<CategoryTabModel>,
    val cmsCollections: List<CollectionCardModel>?,
    val countdown: String?,
    val showLoggedOutMechanics: Boolean,
    val collections: List<CollectionCardModel>,
    val filterCategories: List<CategoryTabModel>,
    val contentState: ContentState,

    val searchText: String,
    val searchSuggestions: List<String>,
    val dismissedSuggestionQuery: String?,

    val sortAttribute: SortAttribute,

    val selectedCollectionId: String?,
    val selectedCategory: String?,

    val appliedFilters: Map<String, Set<String>>,

    ) {
    /**
     * Whitespace-only search text does not count. A key mapped to an empty set still counts as
     * active. Sort order and content state are never considered.
     */
    fun hasActiveFilters(): Boolean =
        selectedCollectionId != null ||
                selectedCategory != null ||
                searchText.isNotBlank() ||
                appliedFilters.isNotEmpty()
}
