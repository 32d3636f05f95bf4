package app.ui.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState

/** Runs [onDispose] when this composable leaves the composition. */
@Composable
fun OnDispose(onDispose: () -> Unit) {
    val action by rememberUpdatedState(onDispose)
    DisposableEffect(Unit) { onDispose { action() } }
}
