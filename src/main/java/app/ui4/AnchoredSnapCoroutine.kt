/*
 * Runs one drag gesture on a two-thumb range control. It waits for a pointer down and picks the
 * start or end thumb by its distance to the touch, or by drag direction when both thumbs sit
 * within touch slop. The chosen thumb jumps under the finger and then follows a horizontal drag.
 * Interaction events are sent through tasks launched before and after the drag, and isDragging is
 * true while it runs. The Ref objects are shared with the drag handler and the end task, so later
 * changes to the choice reach both.
 */
package app.ui4

import app.core.Controller
import app.gestures.DragGestures
import app.gestures.PointerAwaits
import app.input.PointerChanges
import app.input.PointerScope
import app.interaction.DragCancel
import app.interaction.DragStart
import app.interaction.DragStop
import app.tasks.SuspendTask
import app.tokens.SlopDefaults
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnchoredSnapCoroutine(
    val state: RangeThumbState,
    val holder: Controller,
    val scope: CoroutineScope
) {
    suspend operator fun invoke(pointerScope: PointerScope) {
        val holderState = holder.state as RangeThumbState
        val down = PointerAwaits.awaitDown(pointerScope, 2)
        val interaction = DragStart()
        val position = Ref.FloatRef()
        // The x coordinate is packed in the upper 32 bits of the position.
        val downX = Float.fromBits((down.position shr 32).toInt())
        // In RTL the x is mirrored against totalWidth, for example width 300 and downX 50 give
        // 250.
        val startX = if (state.isRtl.value) state.totalWidth.floatValue - downX else downX
        position.element = startX
        val compare = abs(holderState.startOffset.floatValue - startX)
            .compareTo(abs(holderState.endOffset.floatValue - startX))
        val draggingStart = Ref.BooleanRef()
        // The nearer thumb wins; on a tie, such as both thumbs at 100, a touch at 80 picks start
        // because 100 > 80, while a touch at 120 picks end.
        draggingStart.element =
            if (compare != 0) compare < 0 else state.startOffset.floatValue > position.element
        val slopResult = awaitSlop(pointerScope, down.id, down.type)
        if (slopResult != null) {
            val viewConfiguration = pointerScope.viewConfiguration
            // Pointer type 2 uses a scaled slop.
            val slop = if (down.type == 2) {
                viewConfiguration.touchSlop * SlopDefaults.scaleFactor
            } else {
                viewConfiguration.touchSlop
            }
            // With both thumbs inside the slop the distance pick is unreliable, so the sign of the
            // slop result's direction decides, reversed in RTL, and the position advances by the x
            // change seen during the slop wait.
            if (abs(state.endOffset.floatValue - position.element) < slop &&
                abs(state.startOffset.floatValue - position.element) < slop
            ) {
                val direction = slopResult.second.toFloat()
                draggingStart.element = if (state.isRtl.value) direction >= 0f else direction < 0f
                position.element =
                    Float.fromBits((PointerChanges.positionChange(slopResult.first, false) shr 32).toInt()) +
                        position.element
            }
        }
        val isStart = draggingStart.element
        // The delta is the touch position minus the chosen thumb's offset, so start 40 and touch
        // 70 move it by 30.
        holderState.moveThumb(
            position.element - if (isStart) holderState.startOffset.floatValue else holderState.endOffset.floatValue,
            isStart
        )
        scope.launch(block = ThumbInteractionTask(holder, isStart, interaction, null, 0))
        // A completed drag yields DragStop, and an incomplete or cancelled one yields DragCancel;
        // finally always clears isDragging.
        val finishInteraction: Any = try {
            state.isDragging.value = true
            val completed = DragGestures.horizontalDrag(pointerScope, down.id, ThumbDragHandler(0, state, draggingStart))
            if (completed) DragStop(interaction) else DragCancel(interaction)
        } catch (e: CancellationException) {
            DragCancel(interaction)
        } finally {
            state.isDragging.value = false
        }
        // Reports the choice as it stands after the drag, since the handler holds the same
        // BooleanRef.
        state.onGestureEnd.invoke(draggingStart.element)
        scope.launch(block = SuspendTask(holder, draggingStart, finishInteraction, null, 28))
    }
}
