package app.slider

import app.compose2.ComposeCallback
import app.compose2.Lazy
import app.coroutines.DragCancelled
import app.coroutines.DragScope
import app.geometry.PackedOffset

/**
 * Sets [progressState] to the x coordinate packed in [deltaPx] minus
 * [rangeEnd]. When [isReversed] is set, the x coordinate is first mirrored
 * against [slop]. The function then waits on [drag]. If that wait is
 * cancelled, [progressState] is reset to 0f.
 */
@Suppress("unused")
suspend fun DragScope.dragDeltaSuspend(
    deltaPx: PackedOffset,
    isReversed: Boolean,
    slop: Float,
    progressState: ComposeCallback<Float>,
    rangeEnd: Lazy<Float>,
) {
    val packed = deltaPx.packed
    val mainAxisPx = if (isReversed) {
        // Reversed: invert direction (slider moves opposite).
        slop - Float.fromBits((packed ushr 32).toInt())
    } else {
        // The x coordinate is the float whose bits are the upper 32 bits of packed.
        Float.fromBits((packed ushr 32).toInt())
    }
    val endpoint = rangeEnd.value
    // Example: x 40f and rangeEnd 100f give -60f. Reversed with slop 200f gives 160f - 100f = 60f.
    progressState.value = mainAxisPx - endpoint

    try {
        drag()
    } catch (e: DragCancelled) {
        progressState.value = 0f
    }
}
