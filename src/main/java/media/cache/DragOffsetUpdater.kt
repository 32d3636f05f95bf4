/*
 * Acts as a transform-gesture callback that pans a zoomed page within bounds and sends the
 * leftover vertical drag to the pager's thumbnails.
 */
package media.cache

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DragOffsetUpdater(
    private val pager: ActionCallback,
    private val initialOffset: IntSize,
    private val scope: CoroutineScope
) : (Offset, Offset, Float, Float) -> Unit {
    override fun invoke(
        currentOffset: Offset,
        dragDelta: Offset,
        parentWidth: Float,
        parentHeight: Float
    ) {
        // Splits the vertical drag into the part used for panning and the remainder, depending on the scroll state
        val pair = if (dragDelta.y > 0f) {
            // Downward drag goes wholly to the second element when listState.c() holds, otherwise
            // to panning; upward drag tests d() instead.
            if (pager.listState.c()) Pair(0f, dragDelta.y) else Pair(dragDelta.y, 0f)
        } else if (pager.listState.d()) {
            Pair(0f, dragDelta.y)
        } else {
            Pair(dragDelta.y, 0f)
        }
        val new = if (pager.currentScale() > 1f) {
            // Width 1000 at scale 2 gives 1000, so x is clamped to ±650; the 1.3 factor widens
            // only horizontal travel.
            val maxOffsetX = pager.currentScale() * initialOffset.width - initialOffset.width
            val maxOffsetY = pager.currentScale() * initialOffset.height - initialOffset.height
            Offset(
                x = (dragDelta.x + pager.offset.value.x)
                    .coerceIn(-maxOffsetX / 2 * 1.3f, maxOffsetX / 2 * 1.3f),
                y = (pair.first + pager.offset.value.y)
                    .coerceIn(-maxOffsetY / 2, maxOffsetY / 2)
            )
        } else {
            // At scale 1 or below the pan resets to zero.
            Offset(0f, 0f)
        }
        pager.offset.value = new
        scope.launch {
            pager.repositionThumbnails(pair)
        }
    }
}
