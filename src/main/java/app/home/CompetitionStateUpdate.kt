/*
 * Feeds a loaded competition and its optional collection data into the prize filter view model. It
 * restarts the end-date countdown when needed and narrows collections and category chips to those
 * matching the competition's prizes. It also builds hero slides from banners, then stores the new
 * state and hands that same state to applyFilters. The countdown job and the last seen end date
 * live on the view model, so a repeat call with the same end date leaves a running countdown
 * untouched.
 */
package app.home

import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.responses.activecompetitions.PrizeCategory
import com.melrorel.domain.entities.responses.activecompetitions.belongsTo
import com.melrorel.domain.entities.responses.lifestyle.LifestyleCollectionItem
import com.melrorel.domain.entities.responses.lifestyle.LifestyleCollectionsResponse
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import datetime.parseIsoToLocal

fun PrizeFilterViewModel.updateForCompetition(
    competitionResult: Pair<Competition, LifestyleCollectionsResponse?>,
) {
    val competition = competitionResult.first
    val collectionsResponse = competitionResult.second

    // Restart the countdown only when the end date changes.
    val endDateUtc = competition.endDate
    if (endDateUtc != lastQuery) {
        lastQuery = endDateUtc
        searchJob?.cancel()
        searchJob = null
        // A null end date still cancels the old countdown but starts no new one, and it is
        // remembered so later null calls do nothing.
        if (endDateUtc != null) {
            searchJob =
                viewModelScope.launch {
                    countdownUseCase(parseIsoToLocal(endDateUtc), null)
                }
        }
    }

    // Keep only collections that contain at least one prize of this competition.
    val competitionPrizeIds = competition.prizeList.mapTo(HashSet()) { it.id }
    // Stays null when the response or its collections list is null, and that null is stored as
    // allLifestyleCollections.
    val onPageCollections = collectionsResponse?.collections?.filter { collection ->
        collection.prizeIds.any { it in competitionPrizeIds }
    }

    // Only categories that match at least one prize of this competition.
    val filterChips = competition.prizeCategories.filter { kind ->
        competition.prizeList.any { prize -> prize.belongsTo(kind) }
    }

    // Hero slides: each banner resolved to its prize and a collection containing it, excluding ALL PRIZES.
    val banners = collectionsResponse?.banners.orEmpty()
    val collections = onPageCollections.orEmpty()
    val prizes = competition.prizeList
    val heroSlides =
        if (banners.isNotEmpty() && prizes.isNotEmpty()) {
            val prizesById = prizes.associateBy { it.id }
            // Sorting by sortOrder means that when a prize sits in several collections, the
            // lowest-ordered one supplies the slide's name.
            val heroCollections = collections
                .filterNot { it.displayName.equals("ALL PRIZES", ignoreCase = true) }
                .sortedWith(compareBy<LifestyleCollectionItem> { it.sortOrder })
            // A banner is dropped if its prize is not in this competition, no collection other
            // than ALL PRIZES holds it, or that collection has no display name; a blank banner
            // image falls back to the prize image and a blank title becomes null.
            banners.mapNotNull { banner ->
                val prize = prizesById[banner.prizeId] ?: return@mapNotNull null
                val collection = heroCollections.firstOrNull { it.prizeIds.contains(banner.prizeId) }
                    ?: return@mapNotNull null
                val displayName = collection.displayName ?: return@mapNotNull null
                LifestyleHeroSlideData(
                    prize,
                    banner.mobileImage?.takeUnless { it.isBlank() } ?: prize.image,
                    displayName,
                    banner.title?.takeUnless { it.isBlank() },
                )
            }
        } else {
            emptyList()
        }

    val uiState =
        currentState().copy(
            heroSlides = heroSlides,
            prizes = competition.prizeList,
            loadFailed = competition.prizeListLoadError ?: false,
            prizeCategories = filterChips,
            allLifestyleCollections = onPageCollections,
        )
    updateState(uiState)
    // Takes the freshly built state directly rather than reading it back.
    applyFilters(uiState)
}

fun PrizeFilterViewModel.updateSearchText(text: String?) {
    val state = currentState()
    // A null text is stored as an empty query.
    updateState(state.copy(query = text ?: ""))
}
