/*
 * Suspending callback that animates the scroll state to the pixel offset held in the target state
 * at the moment it runs; the scope argument goes unused.
 */
package app.founder

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

class ScrollToPageEffect(private val scrollState: ScrollState, private val scrollTarget: androidx.compose.runtime.State<Int>) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        scrollState.animateScrollTo(scrollTarget.value)
    }
}
