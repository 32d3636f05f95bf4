package app.ui.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/** Runs [onDispose] when this composable leaves the composition. */
@Composable
fun OnDispose(onDispose: () -> Unit) {
    val action by rememberUpdatedState(onDispose)
    DisposableEffect(Unit) { onDispose { action() } }
}

/** Runs [onEvent] each time the current lifecycle owner passes [event] while this composable is shown. */
@Composable
fun OnLifecycleEvent(event: Lifecycle.Event, onEvent: () -> Unit) {
    val owner = LocalLifecycleOwner.current
    val action by rememberUpdatedState(onEvent)
    DisposableEffect(owner, event) {
        val observer = LifecycleEventObserver { _, e -> if (e == event) action() }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
