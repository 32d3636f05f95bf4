/*
 * Builds the rows of a lazy prize list for one competition when invoked with a LazyListScope,
 * reading everything from the state and view models given to the constructor. A list of exactly
 * one prize becomes a single detail item. Any other count gets header items, then a filtered,
 * sorted grid of prize pairs with an ad banner, then an item chosen by the load-error flag. Item
 * keys are fixed strings, except grid rows, whose keys come from prize ids.
 */
package app.competition.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import banners.adBannerItem
import callbacks.ComposeCallbackPlaceholder
import app.compose.screens.ScreenContentLambda
import com.melrorel.domain.entities.SortAttribute
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.responses.activecompetitions.PrizeCategory
import app.competition.ResultCallbackHandler
import app.founder.FilterClickHandler
import app.flow2.HeadlightViewModel
import app.home.ActiveCompetitionsViewModel
import app.home.ConversionFunction
import app.home.PrizesState
import torsavik.viewmodel.TorsaVikPrizesState
import app.lifestyle.SelectorMapper
import app.prize.ui2.PrizeComposables
import app.competition.screen.TorsaVikPrizes
import app.competition.screen.PrizeListScreen
import app.screens.ActionSwitchFunction0
import app.screens.ComposeScreenLambda
import sorting.SortByOrder
import app.subscription2.CompetitionItemContent
import app.subscription2.WinnerCardContent

/**
 * Fields are read only when invoke runs. The navigation view model feeds both the grid click
 * handler and the error item, while torsaVikListener reaches the TorsaVik rows through
 * ResultCallbackHandler.
 */
internal class PrizeListContent(private val screenData: PrizesState, private val showTitle: Boolean, private val competition: Competition, private val torsaVikPrizes: TorsaVikPrizesState, private val category: PrizeCategory?, private val sectionCallback: ComposeCallbackPlaceholder, private val imageHeight: Float, private val navigation: ActiveCompetitionsViewModel, private val refresh: HeadlightViewModel, private val onRetry: () -> Unit, private val torsaVikListener: MutableState<Boolean>) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        val prizes = screenData.allPrizes
        // The test is != 1 rather than > 1, so an empty prize list still gets these header items.
        if (prizes.size != 1) {
            lazyListScope.item(
                key = "ithWidget",
                content = ComposeScreenLambda(21, this.competition, this.category)
            )
        }
        // The title needs showTitle, a prize count other than one, and a title that is not blank,
        // so a whitespace-only title is skipped.
        if (this.showTitle && prizes.size != 1 && !this.competition.title.isBlank()) {
            lazyListScope.item(
                key = "competitionTitle",
                content = ComposeScreenLambda(22, this.competition, this.sectionCallback)
            )
        }
        if (this.competition.hasTorsaVik && prizes.size != 1) {
            lazyListScope.item(
                key = "torsaVikBanner",
                content = CompetitionItemContent(this.competition, 1)
            )
        }
        // With one prize, the grid, the filters and the error handling are all skipped, and that
        // prize is drawn once with imageHeight converted to Dp.
        if (prizes.size == 1) {
            lazyListScope.item(key = "prizeDetailsScreen") {
                PrizeComposables.showPrizeLabel(
                    screenData.allPrizes.first(),
                    null,
                    false,
                    Dp(imageHeight)
                )
            }
        } else {
            // An empty list skips the grid but still falls through to the load-error branch below.
            if (prizes.isNotEmpty()) {
                if (this.competition.hasTorsaVik) {
                    lazyListScope.item(
                        key = "sectionTitle",
                        content = WinnerCardContent(this.sectionCallback, 1)
                    )
                }
                val itemClickHandler = FilterClickHandler(this.navigation, 3)
                val reloadActionSwitchFunction = ActionSwitchFunction0(this.refresh, 14)
                val adContent = PrizeListScreen.reviveBannerTop
                // The list that includes the banner is used only when an ad banner exists;
                // otherwise the plain prize list is used.
                val allPrizesWithBanner = if (screenData.adBanner != null) screenData.allPrizesWithBanner else prizes

                // Prizes whose make or model is an empty string are dropped before any filter
                // runs.
                val prizeFiltered = allPrizesWithBanner.filterNot { it.make.equals("", ignoreCase = true) || it.model.equals("", ignoreCase = true) }

                // Each filter passes the list through unchanged when its selection set is empty;
                // here a prize's make must be one of the selected makes.
                val makeFiltered = if (screenData.makeFilters.isEmpty()) prizeFiltered else prizeFiltered.filter { it.make in screenData.makeFilters }
                // A prize passes the style filter if it has at least one of the selected styles.
                val styleFiltered = if (screenData.styleFilters.isEmpty()) makeFiltered else makeFiltered.filter { prize -> screenData.styleFilters.any { prize.styles.contains(it) } }
                // A prize passes if its active price falls in any selected range, with both bounds
                // included, and a key missing from priceRanges matches nothing. For a range of 100
                // to 200, a price of 200 is kept and 201 is dropped.
                val priceFiltered = if (screenData.priceFilters.isEmpty()) styleFiltered else styleFiltered.filter { prize ->
                    screenData.priceFilters.any { priceRangeKey ->
                        val priceRange = screenData.priceRanges()[priceRangeKey]
                        // priceRanges() is called again for every prize and every selected key.
                        priceRange?.let { range ->
                            val prizePrice = prize.activePrice
                            val minPrice = range.first.toInt()
                            val maxPrice = range.second.toInt()
                            prizePrice >= minPrice && prizePrice <= maxPrice
                        } ?: false
                    }
                }
                // DEFAULT keeps the filtered order. Z_TO_A sorts ascending by two
                // ConversionFunction keys and then reverses the whole result, so ties also come
                // out in reverse.
                val sortedByAttribute = when (screenData.sortAttribute) {
                    SortAttribute.DEFAULT -> priceFiltered
                    SortAttribute.HIGH_TO_LOW -> priceFiltered.sortedWith(SortByOrder(15))
                    SortAttribute.LOW_TO_HIGH -> priceFiltered.sortedWith(SortByOrder(14))
                    SortAttribute.A_TO_Z -> priceFiltered.sortedWith(compareBy(SelectorMapper(28), SelectorMapper(29)))
                    SortAttribute.Z_TO_A -> priceFiltered.sortedWith(compareBy(ConversionFunction(0), ConversionFunction(1))).reversed()
                }

                // Prizes are shown two per row; an ad banner follows the fourth row.
                for ((idx, chunk) in sortedByAttribute.chunked(2).withIndex()) {
                    // Row keys use both ids, and an odd final row has no second prize, so its key
                    // ends in null: with five prizes the third row's key is prize-<id>-null.
                    // Compose rejects repeated item keys, so a duplicate id pair would fail here.
                    val firstKey = chunk.getOrNull(0)?.id
                    val secondKey = chunk.getOrNull(1)?.id
                    val rowKey = "prize-$firstKey-$secondKey"

                    lazyListScope.item(key = rowKey, content = ScreenContentLambda(chunk, itemClickHandler, screenData.adBanner, 8))
                    // idx 3 is the fourth row, so the banner comes after the seventh and eighth
                    // prizes; with six or fewer filtered prizes there is no fourth row and no
                    // banner.
                    if (idx == 3) {
                        lazyListScope.adBannerItem(adContent, Modifier.fillMaxWidth(1.0f).padding(horizontal = 12.dp))
                    }
                }
            }
            // prizeListLoadError has three states. true shows an error item wired to navigation
            // and onRetry, null shows a placeholder item, and false shows the TorsaVik section.
            when (screenData.prizeListLoadError) {
                true -> {
                    lazyListScope.item(key = "prizesError", content = ComposeScreenLambda(23,
                        this.navigation,
                        this.onRetry,
                    ))
                }
                null -> {
                    lazyListScope.item(key = "listDummy", content = CompetitionComposables.headerLambda)
                }
                false -> {
                    if (this.competition.hasTorsaVik) {
                        // The header depends on the TorsaVik prizes being non-empty, but
                        // addPrizeRows is called either way.
                        if (torsaVikPrizes.prizes.isNotEmpty()) {
                            lazyListScope.item(key = "torsaVikHeaderPrizes", content = CompetitionComposables.footerLambda)
                        }
                        TorsaVikPrizes.addPrizeRows(
                            lazyListScope,
                            torsaVikPrizes,
                            ResultCallbackHandler(torsaVikListener, 12),
                            false,
                            NoOpAction
                        )
                    }
                }
            }
        }
    }
}
