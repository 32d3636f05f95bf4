package app.ui

import kotlinx.coroutines.CoroutineScope
import m0.ActionHandler
import m0.BannerState

// All variants selected by kind run the same step.
class CoroutineTask(val kind: Int, val source: ActionHandler, val zoneId: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * kind is never read here; only source and zoneId reach the load.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        BannerState.load(source, zoneId)
    }
}
