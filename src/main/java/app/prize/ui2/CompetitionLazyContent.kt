/*
 * Builds the prize details screen as a lazy list, adding items in a fixed order from a pinned
 * timer header down to a bottom spacer. Each call reads the current PrizeDetailsState. The
 * competition's typeId and its TorsaVik flag decide whether the progress bar, banner and prize
 * rows appear. The picked-for-you and ML prize lists decide whether their own sections appear.
 * Item content comes from small composable holder classes, so this class decides only which items
 * appear, their order and their keys.
 */
package app.prize.ui2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import app.bonus.BonusId
import app.competition.ResultCallbackHandler
import app.competition.screen.addPrizeRows
import app.home.PrizeDetailsState
import app.home.PrizeDetailsViewModel
import app.screens.ScreenComposable2
import app.ui4.ComponentState
import app.ui4.ComposeLambdaImpl
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.Prize
import torsavik.viewmodel.TorsaVikPrizesState
import androidx.compose.runtime.MutableState as c1_2
import androidx.compose.runtime.MutableIntState as m1_2
import kotlinx.coroutines.CoroutineScope

/**
 * Implements the LazyListScope receiver function, so an instance can be passed straight in as a
 * lazy column's content block; all inputs are fixed at construction.
 */
internal class CompetitionLazyContent(
    private val prize: Prize,
    private val viewState: PrizeDetailsState,
    private val lazyListState: TorsaVikPrizesState,
    private val callbacks: CoroutineScope,
    private val actions: ComponentState,
    private val uiState: c1_2<*>,
    private val stateFlow: c1_2<*>,
    private val listener: PrizeDetailsViewModel,
    private val lantaLin: Prize,
    private val bottomPadding: m1_2,
) : (LazyListScope) -> Unit {

    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("LongMethod")
    override fun invoke(lazyColumn: LazyListScope) {
        // The timer is a sticky header, so it stays pinned at the top while the items below it
        // scroll.
        lazyColumn.stickyHeader(
            key = "timer",
            content = PrizeTimerContent(viewState, 0)
        )
        lazyColumn.item(
            key = "imageSlider",
            content = PrizeSectionContent(viewState, 1)
        )
        lazyColumn.item(
            key = "icons",
            content = PrizeSectionContent(viewState, 2)
        )
        lazyColumn.item(
            content = PrizeComposables.statsComposable
        )
        lazyColumn.item(
            key = "prizeDetails",
            content = ScreenComposable2(viewState, callbacks, actions, prize, 4)
        )
        val options: Competition? = viewState.competition
        // Shown when no competition is loaded or its typeId is anything other than 1, so a missing
        // competition still gets the progress bar.
        if (options == null || options.typeId != 1) {
            lazyColumn.item(
                key = "progressBar",
                content = PrizeSectionContent(viewState, 3)
            )
        }
        if (options != null && options.hasTorsaVik) {
            lazyColumn.item(
                key = "torsaVikBanner",
                content = PrizeSectionContent(viewState, 4)
            )
        }
        if (options != null && options.hasTorsaVik) {
            val ruleShare = uiState.value
            // While the value in uiState reports loading, a single placeholder item takes the
            // place of the prize rows; once loading ends, the real rows are added instead.
            if ((ruleShare as BonusId).isLoading) {
                lazyColumn.item(
                    key = "listDummy",
                    content = PrizeComposables.buttonComposable
                )
            } else {
                val handler = ResultCallbackHandler(stateFlow, 2)
                val account = PrizeClickAction(listener, lantaLin, 0)
                addPrizeRows(
                    lazyColumn,
                    lazyListState,
                    handler,
                    true,
                    account
                )
            }

        }
        // The title and the list are added only when there are picked prizes, so an empty list
        // leaves no orphan header.
        val earlyAiComps = viewState.pickedForYouPrizes
        if (earlyAiComps.isNotEmpty()) {
            lazyColumn.item(
                key = "pickedTitle",
                content = PrizeSectionContent(viewState, 5)
            )
            lazyColumn.item(
                key = "pickedPrizesList",
                content = SectionItems(earlyAiComps, listener, 1)
            )
        }
        // The explore-competitions and footer items sit inside this check, so they appear only
        // when ML additional prizes exist.
        val activeCompetitions = viewState.mlAdditionalPrizes
        if (activeCompetitions.isNotEmpty()) {
            lazyColumn.item(
                key = "mlTitle",
                content = PrizeSectionContent(viewState, 0)
            )
            lazyColumn.item(
                key = "mlPrizes",
                content = SectionItems(activeCompetitions, listener, 0)
            )
            val competitions = viewState.activeCompetitions
            // Skips free competitions and the competition this prize belongs to
            val overlay: List<Competition>? = competitions?.filter { competition ->
                competition.type != "FreeComp" &&
                    viewState.findCompetitionForPrize()?.id != competition.id
            }
            // A null activeCompetitions skips the explore item, but a filter that removes every
            // competition still adds it with an empty list.
            if (overlay != null) {
                lazyColumn.item(
                    key = "exploreCompetitions",
                    content = ComposeLambdaImpl(overlay, 3)
                )
            }
            lazyColumn.item(
                key = "another-winner-widget-key",
                content = PrizeComposables.footerComposable
            )
        }
        // Always added last, whichever sections were shown, and it takes the bottom padding state
        // as its input.
        lazyColumn.item(
            key = "bottomSpacer",
            content = ComposeLambdaImpl(bottomPadding, 4)
        )
    }
}
