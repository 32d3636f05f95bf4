/*
 * Draws the ticket screen scaled by the scroll position of a lazy list. The first visible index
 * and its scroll offset feed a TicketScale target, which is animated over 300 ms and applied as a
 * scale to a ConstraintLayout holding TicketLayoutContent. On each scroll change the screen also
 * reports the first visible index, clamped to minValue..maxValue, through onValueChange.
 */
package app.ticket.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.constraintlayout.compose.ConstraintLayout
import com.melrorel.domain.entities.ticket.Ticket

class TicketScreenContent(
    private val minValue: Int,
    private val maxValue: Int,
    private val onValueChange: (Int) -> Unit,
    private val modifier: Modifier,
    private val state: LazyListState,
    private val index: Int,
    private val ticket: Ticket,
    private val onTicketClick: (Any?) -> Unit,
    private val onRetry: () -> Unit,
    private val onClose: () -> Unit
) {
    @Composable
    operator fun invoke(ac: ActionContext) {
        val interactionSource = remember { MutableInteractionSource() }
        // derivedStateOf turns the scroll fields into state, so readers of .value recompose when
        // they change.
        val firstVisibleIndex = remember { derivedStateOf { state.firstVisibleItemIndex } }
        val scrollOffset = remember { derivedStateOf { state.firstVisibleItemScrollOffset } }

        // Keyed on both scroll values, so the derived state and its TicketScale are rebuilt
        // whenever the position changes.
        val targetScale = remember(firstVisibleIndex.value, scrollOffset.value) {
            derivedStateOf(TicketScale(minValue, maxValue, scrollOffset, firstVisibleIndex))
        }

        LaunchedEffect(firstVisibleIndex.value, scrollOffset.value) {
            // With minValue 1 and maxValue 5, index 0 reports 1, index 3 reports 3 and index 8
            // reports 5.
            onValueChange(firstVisibleIndex.value.coerceAtLeast(minValue).coerceAtMost(maxValue))
        }

        // Animating toward the target smooths the jumps in scale that come as the target follows
        // the scroll.
        val scale by animateFloatAsState(
            targetValue = targetScale.value,
            animationSpec = tween(durationMillis = 300),
            label = ""
        )

        ConstraintLayout(modifier = modifier.scale(scale, scale)) {
            TicketLayoutContent(
                maxValue,
                index,
                ticket,
                ac,
                onTicketClick,
                interactionSource,
                onRetry,
                onClose
            )()
        }
    }
}
