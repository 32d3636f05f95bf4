/*
 * Builds a k1.y1_2 from suspend and the caller's context, then runs callback with it.
 */
package app.compose2

import kotlinx.coroutines.CoroutineScope

internal suspend fun WithScopeSuspendLambda(
    suspend: k1.c1_2,
    callback: suspend (k1.y1_2) -> Unit,
    call: CoroutineScope
) {
    val scope = k1.y1_2(
        suspend, call.coroutineContext
    )
    callback(scope)
}
