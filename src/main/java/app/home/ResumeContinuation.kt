/*
 * Suspension state for PrizesViewModel.loadWithRetries, holding the attempt count, the last result
 * and a label across suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation(
    val owner: PrizesViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var attempt: Int = 0

    var result: Any? = null
var label:Int = 0

    var lockState: kotlin.jvm.internal.c0_2? = null
    /**
     * Stores the resumed result, sets the sign bit of label, and then calls loadWithRetries again
     * with this same object so that it can continue from its saved state.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return owner.loadWithRetries(this)
    }
}
