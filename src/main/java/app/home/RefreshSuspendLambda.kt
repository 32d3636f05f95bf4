/*
 * Pipes lists from the owner's active-competitions use case into refreshWithLoginStatus; input
 * must be a CoroutineScope for kind 0 and a CompetitionsList for any other kind.
 */
package app.home

import app.analytics2.CompetitionRequest
import app.analytics2.CompetitionsList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// kind 0 collects the active competitions; kind 1 handles one collected list
class RefreshSuspendLambda(val kind: Int, val owner: DeepLinkViewModel, val input: Any?) {
    suspend operator fun invoke(): Any = when (kind) {
        0 -> {
            val live = owner.activeCompetitionsUseCase.launchIn(CompetitionRequest(true), input as CoroutineScope)
            // collectLatest cancels an unfinished refresh once a newer list arrives.
            live.collectLatest { RefreshSuspendLambda(1, owner, it).invoke() }
        }
        else -> {
            owner.refreshWithLoginStatus(input as CompetitionsList)
            Unit
        }
    }
}
