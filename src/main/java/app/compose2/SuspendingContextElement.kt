package app.compose2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class SuspendingContextElement(
    val context: k1.d2_2
) : k1.v0_2 {
    val queue = e3.a_2()

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(initial, this)
    }

    // Registers an awaiter for the next frame and removes it again when the caller is cancelled.
    override suspend fun <R> g(onFrame: (Long) -> R): R {
        // Keep the element the queue returns, because the cancellation handler below gets it to
        // take this awaiter back out.
        return suspendCancellableCoroutine { holder ->
            val awaiter = k1.b_2()
            awaiter.a = holder
            awaiter.b = onFrame
            val element = queue.j(awaiter, context)
            holder.invokeOnCancellation(
                am.q_2(element, 6)
            )
        }
    }
}
