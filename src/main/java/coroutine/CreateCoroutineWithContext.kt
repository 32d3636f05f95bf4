/*
 * Runs a stored block once with its receiver under an explicit coroutine context. The first resume
 * starts the block with this continuation, the second returns the value it is resumed with, and
 * any later resume raises an error.
 */
package coroutine

import app.core.AppHelpers
import cq.Continuation
import eq.BaseContinuation
import kotlin.coroutines.CoroutineContext

class CreateCoroutineWithContext(
    completion: Continuation<*>,
    context: CoroutineContext,
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    val receiver: Continuation<Any?>,
) : BaseContinuation(completion as Continuation<Any?>, context) {

    var label = 0

    override fun invokeSuspend(result: Any?): Any? =
        when (label) {
            0 -> {
                // This is set before the call, so a resume after the block suspends lands in
                // branch 1.
                label = 1
                AppHelpers.throwIfFailed(result)
                block(receiver,this) // run extension with receiver parameter
            }
            1 -> {
                label = 2
                AppHelpers.throwIfFailed(result)
                result // we are running coroutine and return result
            }
            else -> error("This coroutine had already completed")
        }

}
