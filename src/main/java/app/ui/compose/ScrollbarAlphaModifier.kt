/*
 * Builds a modifier that draws a gray scrollbar thumb along a lazy list's right edge, fading in
 * while the list scrolls and out afterwards.
 */
package app.ui.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

class ScrollbarAlphaModifier(
    private val scrollState: LazyListState,
    private val width: Dp
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {

        // Fades in quickly while scrolling, fades out slowly afterwards
        val contentAlpha = animateFloatAsState(
            targetValue = if (scrollState.isScrollInProgress) 1f else 0f,
            animationSpec = tween(
                durationMillis = if (scrollState.isScrollInProgress) 150 else 500
            )
        )

        // Remembered with the animated State itself rather than its value, so the lambda reads the
        // current alpha on each draw without being rebuilt.
        val onDraw: ContentDrawScope.() -> Unit = remember(scrollState, contentAlpha, width) {
            {
                drawContent()
                val visibleItems = scrollState.layoutInfo.visibleItemsInfo
                val firstIndex = visibleItems.firstOrNull()?.index
                // Drawing continues while alpha is above zero so the fade-out stays visible; an
                // empty list has no first index and draws nothing, which also keeps
                // totalItemsCount from being zero below.
                if (firstIndex != null && (scrollState.isScrollInProgress || contentAlpha.value > 0f)) {
                    // Each item gets an equal slice of the height: 260px over 26 items is 10px, so
                    // first visible index 5 with 8 visible items puts the thumb at 50px, 80px
                    // tall.
                    val itemHeight = size.height / scrollState.layoutInfo.totalItemsCount
                    drawRect(
                        color = Color.Gray,
                        topLeft = Offset(size.width - width.toPx(), firstIndex * itemHeight),
                        size = Size(width.toPx(), visibleItems.size * itemHeight),
                        alpha = contentAlpha.value
                    )
                }
            }
        }

        return modifier.drawWithContent(onDraw)
    }
}
