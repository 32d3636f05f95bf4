/*
 * Link click listener that sets the held MutableState to true on every click, whatever mode it was
 * built with.
 */
package app.rewards2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

internal class StateSetTrueListener(
    val state: MutableState<Boolean>,
    val mode: Int,
) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        when (mode) {
            0 -> state.value = true
            else -> state.value = true
        }
    }
}
