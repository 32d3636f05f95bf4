/*
 * Runs a handler once the upstream flow ends, passing the failure cause or null. A failure is
 * rethrown after the handler runs; on normal completion the handler can emit downstream through a
 * SafeCollector.
 */
package app.flow

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ThrowingCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.invokeSafely

class CatchingFlow<T>(
    val upstream: Flow<T>,
    val handler: suspend FlowCollector<T>.(Throwable?) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            ThrowingCollector(e).invokeSafely(handler, e)
            throw e
        }
        // Upstream completed normally: run the handler with no cause on a safe collector
        val safeCollector = SafeCollector(collector, currentCoroutineContext())
        try {
            safeCollector.handler(null)
        } finally {
            // Released in finally so the wrapper is cleaned up even when the handler throws.
            safeCollector.releaseIntercepted()
        }
    }
}
