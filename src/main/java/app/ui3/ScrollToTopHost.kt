/*
 * Runs a callback each time an ancestor-provided Flow emits a scroll-to-top signal.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

val scrollLocal = staticCompositionLocalOf<Flow<Unit>?> { null }

// Calls onScrollToTop each time the provided signal emits.
@Composable
fun scrollToTop(onScrollToTop: suspend () -> Unit) {
    val target = scrollLocal.current
    val currentOnScrollToTop = rememberUpdatedState(onScrollToTop)
    // Restarts only when the flow changes; collectLatest cancels an unfinished callback on a new
    // emission, and a null flow collects nothing.
    LaunchedEffect(target) { target?.collectLatest { currentOnScrollToTop.value() } }
}
