/*
 * Builds a suspend block that calls owner.owner() in every branch, whatever the variant is.
 */
package app.subscription2

import app.data.SerializationOwner
import kotlinx.coroutines.CoroutineScope

internal fun RefreshSuspendLambda(
    owner: SerializationOwner,
    variant: Int,
): suspend CoroutineScope.() -> Unit = {
    when (variant) {
        0 -> owner.owner()
        1 -> owner.owner()
        else -> owner.owner()
    }
}
