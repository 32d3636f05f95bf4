package screens

import androidx.compose.runtime.Composable

/** The content of a navigation destination, drawn in the destination's scope [T]. */
interface ScreenContent<T> {
    @Composable
    fun invoke(it: T)
}
