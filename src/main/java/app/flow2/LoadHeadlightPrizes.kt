/*
 * Builds the headlight state for one competition. It filters the competition's prizes by the view
 * model's category, then fetches CMS entries for the competition's cmsPath. It picks the matching
 * entry and keeps the prizes whose ids that entry lists, in the entry's order. On success it
 * publishes the data and starts the countdown that reloads the slot. A CMS failure publishes an
 * error, and a missing entry only turns loading off.
 */
package app.flow2

import androidx.lifecycle.viewModelScope
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.InTheHeadlightPrize
import com.melrorel.domain.entities.prizes.InTheHeadlightPrizes
import com.melrorel.domain.entities.responses.activecompetitions.belongsTo
import com.melrorel.domain.entities.usecases.base.SWError
import kotlinx.coroutines.launch
import app.error.model.ViewDataError
import app.result.Failure
import app.result.Success

suspend fun HeadlightViewModel.loadHeadlightPrizes(
    activePrizeCategory: Competition
) {
    val categoryName = prizeCategory?.internalName

    // A null or empty internal name keeps only prizes with no subcategory. Otherwise belongsTo
    // decides which prizes stay.
    val prizesFromCategory = if (categoryName.isNullOrEmpty()) {
        activePrizeCategory.prizeList.filter { it.subcategory == null }
    } else {
        activePrizeCategory.prizeList.filter { it.belongsTo(categoryName) }
    }

    when (val result = getCmsContentUseCase(activePrizeCategory.cmsPath, null)) {
        is Success -> {
            // With a category, the entry whose ithName equals the category's ithPropertyName is
            // used. Without a category, the first entry is used.
            val inTheHeadlightPrizes = if(prizeCategory != null){
                (result.value as List<InTheHeadlightPrizes>).filter {
                    it.ithName == prizeCategory.ithPropertyName
                }.firstOrNull()
            } else{
                (result.value as List<InTheHeadlightPrizes>).firstOrNull()
            } ?: run {
                // With no entry, the empty data set by loadPrizes stays in place and no reload is
                // scheduled.
                updateState(isLoading = false)
		return
            }

            val ithBackground = inTheHeadlightPrizes.backgroundImageUrl
            val ithClickThroughUrl = inTheHeadlightPrizes.clickThroughUrl
            // A missing carousel flag is treated as false.
            val showPrizesFromApp = inTheHeadlightPrizes.showAppCarousel ?: false

            // Follows the entry's id order and drops ids not found among the filtered prizes. For
            // example, ids [7, 3, 9] with prizes 3 and 7 available give prizes 7 and 3.
            val prizesFromIthPrizeIds = inTheHeadlightPrizes.ids.mapNotNull { id ->
                prizesFromCategory.firstOrNull { it.id == id }
            }

            // Every prize shares the entry's title and description.
            val inTheHeadlightPrizesResult = prizesFromIthPrizeIds.map {
                InTheHeadlightPrize(
                    inTheHeadlightPrizes.title,
                    inTheHeadlightPrizes.description,
                    it
                )
            }

            updateState(
                data = InTheHeadlightViewData(
                    inTheHeadlightPrizesResult,
                    showPrizesFromApp,
                    ithBackground,
                    ithClickThroughUrl
                ),
                isLoading = false
            )

            // Only this successful path schedules the next reload.
            viewModelScope.launch { scheduleCountdownCheck() }
        }

        is Failure -> updateState(
            error = ViewDataError(SWError.FeatureError.GENERIC_ERROR("Failed to fetch CMS content")),
            isLoading = false
        )
    }
}
