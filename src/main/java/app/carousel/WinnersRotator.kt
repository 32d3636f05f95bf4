package app.carousel

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Rotation for winner feed cards.
 *
 * Every 3 seconds it advances [holder] by one, wrapping around [items],
 * while [scope] is active.
 */
suspend fun <T>rotateWinners(
    scope: CoroutineScope,
    items: List<T>,
    holder: MutableIntState,
) {
    // Loops until the scope is cancelled; an empty items list throws ArithmeticException from the
    // modulo.
    while (scope.isActive) {
        // Waiting first means the first card stays shown for 3 seconds.
        delay(3000)
        holder.intValue = (holder.intValue + 1) % items.size
    }
}
