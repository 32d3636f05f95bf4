/*
 * Keeps the locals and resume point of PrizeDetailsViewModel.loadWithRetries between suspensions.
 * invokeSuspend stores the resumed value and calls that method again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home

import kotlin.jvm.internal.c0_2

/**
 * Continuation of [PrizeDetailsViewModel.loadWithRetries], holding its state across suspensions.
 */
class ContinuationState(
    val viewModel: PrizeDetailsViewModel,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {

    var savedIndex = 0
    var savedCount = 0

    var savedRef: c0_2? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the top bit of label while leaving its lower bits as the step number.
        this.label = this.label or Int.MIN_VALUE
        return PrizeDetailsViewModel.loadWithRetries(viewModel, 0, this)
    }
}
