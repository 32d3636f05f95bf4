/*
 * Creates and starts coroutines from two-argument functions that take a continuation, with no
 * dispatcher interception. If the completion's context is EmptyCoroutineContext, a lighter
 * continuation type is chosen; otherwise one carrying that context is used. intercepted() returns
 * the receiver itself when it is not a BaseContinuation.
 */
package coroutine

import cq.Continuation
import eq.BaseContinuation
import eq.SuspendLambda
import kotlin.coroutines.EmptyCoroutineContext

public inline fun Continuation<Any?>.intercepted(): Continuation<Any?> =
    (this as? BaseContinuation)?.intercepted() ?: this

public fun <T> Function2<Any?, Continuation<Any?>, Any?>.createCoroutineUnintercepted(
    receiver: Continuation<Any?>,
    completion: Continuation<T>
) : Continuation<T> {
    // A SuspendLambda builds its own continuation through create, so no wrapper is made.
    if(this is SuspendLambda)
        return create(receiver,completion) as Continuation<T>

    val context = completion.context
    // Without a context the lighter continuation is enough
    return if (context === EmptyCoroutineContext)
        CreateCoroutineUnintercepted(completion,receiver,this) as Continuation<T>
    else
        CreateCoroutineWithContext(completion,context, this, receiver) as Continuation<T>
}

public fun <T> Function2<T, Continuation<Any?>, Any?>.startCoroutineUninterceptedOrReturn(
    param: T,
    completion: Continuation<Any?>
) : Any? {
    val context = completion.context
    // Without a context the lighter continuation is enough
    val continuation: SuspendLambda = if (context === EmptyCoroutineContext)
        LoginStep(completion)
    else
        SignalList(completion,context )
    // Whatever invoke returns is passed straight back to the caller, and nothing is resumed here.
    return invoke(param, continuation)
}
