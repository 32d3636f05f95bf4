/*
 * Wires double-tap and transform gestures to the pager and draws content with its scale and
 * offset.
 */
package media.cache

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntSize

// Adds tap, zoom and pan handling and applies the pager's scale and offset
fun Modifier.lazyPagerModifier(pager: ActionCallback, initialOffset: IntSize) = composed {
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so neither detector restarts when pager or initialOffset change after the
    // first composition.
    pointerInput(Unit) {
        detectTapGestures(onDoubleTap = { pager.onDoubleTap(it, initialOffset) })
    }
        .pointerInput(Unit) {
            detectTransformGestures(onGesture = DragOffsetUpdater(pager, initialOffset, scope))
        }
        .graphicsLayer {
            // Reads inside this block happen at layer update, so offset changes redraw without
            // recomposing.
            scaleX = pager.currentScale()
            scaleY = pager.currentScale()
            translationX = pager.offset.value.x
            translationY = pager.offset.value.y
        }
}
