/*
 * Runs one of eight coroutine bodies for RaffleViewModel, chosen by caseIndex. Cases 0 to 4 and 6
 * hand a repository or store flow, with a matching collector, to f1.i. Case 5 sets state once. Any
 * other index waits and may show a pending notification once.
 */
package app.home

import app.flow.f1
import app.flow.z0_2
import app.tasks.ResultCollector
import kotlinx.coroutines.delay

/**
 * One of several coroutine bodies run for [RaffleViewModel], selected by [caseIndex].
 */
class MultiStepSuspendLambda(
    val viewModel: RaffleViewModel,
    val caseIndex: Int
) {

    suspend fun run() {
        // Any caseIndex outside 0 to 6, negative ones included, falls to the else branch.
        when (caseIndex) {
            0 -> {
                val flow = viewModel.resultsRepository.results
                // Cases 1 to 4 and 6 use RaffleUpdateLambda with their own index, 0 to 4; only
                // this case uses a ResultCollector built with 7.
                val lambda = ResultCollector(7, null, viewModel)
                f1.i(flow, lambda)
            }

            1 -> {
                val flow = viewModel.raffleRepository.raffle
                val lambda = RaffleUpdateLambda(viewModel, null, 0)
                f1.i(flow, lambda)
            }

            2 -> {
                val flow = viewModel.entriesRepository.entries
                val lambda = RaffleUpdateLambda(viewModel, null, 1)
                f1.i(flow, lambda)
            }

            3 -> {
                val flow = viewModel.raffleStore.tickets
                val lambda = RaffleUpdateLambda(viewModel, null, 2)
                f1.i(flow, lambda)
            }

            4 -> {
                val flow = viewModel.raffleStore.prizes
                val lambda = RaffleUpdateLambda(viewModel, null, 3)
                f1.i(flow, lambda)
            }

            5 -> {
                // Read once here, so the reducer gets a fixed value rather than checking again
                // later.
                val isCompetitionInProgress = viewModel.isCompetitionInProgress()
                viewModel.setState(
                    FeedStateReducer(
                        viewModel,
                        isCompetitionInProgress,
                        2
                    )
                )
            }

            6 -> {
                val flow = viewModel.raffleStore.selection
                val lambda = RaffleUpdateLambda(viewModel, null, 4)
                // Only this case wraps its flow in z0_2 before passing it on.
                f1.i(z0_2(flow), lambda)
            }

            else -> {
                // Delay for 500ms
                delay(500L)

                // If already notified, exit
                if (viewModel.hasShownNotification) return

                // If no entry, exit
                if (viewModel.entry == null) return

                val state = viewModel.currentState()
                val prizeList = state.prizeList

                // If prizeList is empty or position is 0, exit
                if (prizeList.isNullOrEmpty() || state.position == 0) return

                // Show notification
                viewModel.hasShownNotification = true
                // The flag is set before this call, so a later run of this branch returns at the
                // hasShownNotification check.
                viewModel.showNotification(viewModel.pendingNotification)
            }
        }
    }
}
