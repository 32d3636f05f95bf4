/*
 * Fills each pager page: page 0 shows the raffle footer, page 1 the competitions and page 2 the
 * prizes, while other pages emit an empty group. Every page receives the same draw timestamp and a
 * remembered wrapper around onLoad. Page 0 also remembers a rules callback that writes the rules
 * state in the view model.
 */
package app.raffle2

import app.home.RaffleState
import app.home.RaffleViewModel
import app.raffle.RafflePrize
import androidx.compose.runtime.Composer as k0_2
import androidx.compose.foundation.pager.PagerScope as p_2

/**
 * Pager content lambda: shows footer / competitions / prizes based on tab index
 */
class PagerContentLambda(
    val pagerState: RaffleState,
    val onLoad: () -> kotlin.Unit,
    val headerState: RaffleViewModel,
    val pages: List<kotlin.Any?>,
    val pageContents: List<RafflePrize>,
) : Function4<p_2, Int, k0_2, Int, kotlin.Unit> {
    override fun invoke(
        p: p_2,
        page: Int,
        m: k0_2,
        changed: Int,
    ): kotlin.Unit {
        // Takes the first present value of the daily draw time, the grand finale draw time and the
        // configured end date, falling back to 0 when none is set.
        val timestamp = pagerState.dailyDraw?.executionTs
            ?: pagerState.grandFinaleDraw?.executionTs
            ?: pagerState.configDrawEndDate
            ?: 0L
        val empty = k0_2.Empty

        when (page) {
            0 -> {
                val composer = m as k0_2
                // Each page uses its own group key so remembered slots of different pages are
                // never mixed when the page changes.
                composer.startReplaceGroup(738235101)
                val onLoadChanged = composer.changed(onLoad)
                var onLoadAction = composer.rememberedValue()
                // The wrapper is rebuilt when onLoad changed or when the slot is still empty on
                // first composition; otherwise the stored one is reused.
                if (onLoadChanged || onLoadAction === empty) {
                    onLoadAction = { onLoad() }
                    composer.updateRememberedValue(onLoadAction)
                }
                // The non-short-circuit or makes both change checks always run.
                val statesChanged = composer.changedInstance(pagerState) or composer.changedInstance(headerState)
                var rulesAction = composer.rememberedValue()
                if (statesChanged || rulesAction === empty) {
                    rulesAction = {
                        if (headerState.selectedTabIndex == 0 && headerState.showRulesCta3 == false) {
                            headerState.rulesCta = 1
                        } else {
                            headerState.rulesCta = -1
                        }
                    }
                    composer.updateRememberedValue(rulesAction)
                }
                RaffleComponents.showRaffleFooter(
                    onLoadAction as () -> kotlin.Unit,
                    rulesAction as () -> kotlin.Unit,
                    timestamp,
                    m,
                    0
                )
                // Closes the group opened above; start and end must pair on every path.
                composer.endReplaceGroup()
            }

            1 -> {
                val composer = m as k0_2
                composer.startReplaceGroup(738251451)
                val showSubscription = pagerState.showSubscription
                val onLoadChanged = composer.changed(onLoad)
                var onLoadAction = composer.rememberedValue()
                if (onLoadChanged || onLoadAction === empty) {
                    onLoadAction = { onLoad() }
                    composer.updateRememberedValue(onLoadAction)
                }
                RaffleComponents.showCompetitions(
                    null,
                    pages,
                    headerState,
                    showSubscription,
                    onLoadAction as () -> kotlin.Unit,
                    timestamp,
                    m,
                    512
                )
                composer.endReplaceGroup()
            }

            2 -> {
                val composer = m as k0_2
                composer.startReplaceGroup(738262639)
                val onLoadChanged = composer.changed(onLoad)
                var onLoadAction = composer.rememberedValue()
                if (onLoadChanged || onLoadAction === empty) {
                    onLoadAction = { onLoad() }
                    composer.updateRememberedValue(onLoadAction)
                }
                RaffleComponents.showPrizes(
                    pageContents,
                    onLoadAction as () -> kotlin.Unit,
                    timestamp,
                    m,
                    0
                )
                composer.endReplaceGroup()
            }

            else -> {
                val composer = m as k0_2
                // Pages beyond 2 still open and close a group so the composition structure stays
                // balanced.
                composer.startReplaceGroup(1324648334)
                composer.endReplaceGroup()
            }
        }
        return kotlin.Unit
    }
}
