/*
 * Suspend callback for a failed attempt: it sets the shared BooleanRef flag to true, then logs the
 * exception with the attempt number out of three.
 */
package app.home

import co.touchlab.kermit.Logger
import kotlin.jvm.internal.Ref

class FailureLogLambda(
    private val retryState: Ref.BooleanRef,
    private val attempt: Int,
    private val variant: Int,
) : suspend (Exception) -> Unit {
    constructor(retryState: Ref.BooleanRef, attempt: Int, completion: kotlin.coroutines.Continuation<Unit>?, variant: Int) : this(retryState, attempt, variant)

    override suspend fun invoke(value: Exception) {
        retryState.element = true
        // Variant 0 logs under the InternetFallback tag with a house prefix; any other variant
        // logs without a tag.
        if (variant == 0) {
            Logger.e("house additionalPrizes FAILED (attempt $attempt/3): $value", tag = "InternetFallback")
        } else {
            Logger.e("additionalPrizes FAILED (attempt $attempt/3): $value")
        }
    }
}
