/*
 * Loads active competitions in one of two modes chosen by index. Index 0 suspends while collecting
 * a flow requested with CompetitionRequest(true). That flow is wrapped in a FlowOperator and fed
 * to a PrizeListUpdater.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import app.flow.FlowOperator
import app.flow.FlowUtils
import app.analytics2.CompetitionRequest

class StateCollectLambda internal constructor(private val index: Int, private val viewModel: ActiveCompetitionsViewModel) {
    public final suspend operator fun invoke(scope: CoroutineScope?) {
        if (index == 0) {
            FlowUtils.collect(
                FlowOperator(
                    7,
                    with(viewModel.activeCompetitionsUseCase) { getFlow(CompetitionRequest(true), scope) },
                    viewModel
                ),
                PrizeListUpdater(viewModel, null, 1)
            )
        } else {
            // Any index but 0 runs a single execute with CompetitionRequest(false) and returns
            // without collecting.
            with(viewModel.activeCompetitionsUseCase) { execute(CompetitionRequest(false), scope) }
        }
    }
}
