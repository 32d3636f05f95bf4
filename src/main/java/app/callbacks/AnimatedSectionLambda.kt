/*
 * Supplies the content of an animated-visibility block that draws the ticket list from the
 * config's tickets, the list state, two integer states and four callbacks. Reading both states
 * during composition makes this block recompose whenever either value changes.
 */
package app.callbacks

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.LazyListState as x_2
import welsara.WelsaRaViewModel
import welsara.SpotTheBallData
import ticketlist.IconPainter

class AnimatedSectionLambda(
    private val config: SpotTheBallData,
    private val host: x_2,
    private val owner: WelsaRaViewModel,
    private val target: MutableIntState,
    private val visibleState: State<Int>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        val tickets = config.tickets
        val count = target.intValue
        val value = visibleState.value
        // Kind 0 wires ButtonCallbackLambda codes 2 and 3 with CallbackThunk codes 4 and 5; any
        // other kind uses 6, 7, 10 and 11.
        when (kind) {
            // Callbacks are remembered per owner, so the painter receives stable instances until
            // the view model changes.
            0 -> IconPainter.paint(
                tickets,
                host,
                count,
                value,
                remember(owner) { ButtonCallbackLambda(owner, 2) },
                remember(owner) { CallbackThunk(owner, 4) },
                remember(owner) { ButtonCallbackLambda(owner, 3) },
                remember(owner) { CallbackThunk(owner, 5) },
            )
            else -> IconPainter.paint(
                tickets,
                host,
                count,
                value,
                remember(owner) { ButtonCallbackLambda(owner, 6) },
                remember(owner) { CallbackThunk(owner, 10) },
                remember(owner) { ButtonCallbackLambda(owner, 7) },
                remember(owner) { CallbackThunk(owner, 11) },
            )
        }
    }
}
