package app.slider

import app.handler.Handler2
import app.tabs.TabList

/**
 * Runs the [controller]'s flow with a [LaunchedStep] for [target] and
 * [kind]. The call does not return normally.
 */
@Suppress("unused")
class LaunchedAnimationJob(
    private val controller: Handler2,
    private val target: TabList,
    private val kind: Int,
) {
    suspend fun execute() {
        val flow = controller.flow
        // Each call passes a new LaunchedStep built from the same target and kind.
        flow.runStep(LaunchedStep(target, kind))
    }
}
