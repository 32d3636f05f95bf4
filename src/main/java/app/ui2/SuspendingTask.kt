/*
 * Runs one of two PendingNode steps: kind 0 ensures pending, and any other kind ensures settled.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope

class SuspendingTask(val delegate: PendingNode, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> PendingNode.ensurePending(delegate)
            else -> PendingNode.ensureSettled(delegate)
        }
    }
}
