/*
 * Builds a CursorAnchorInfo describing the selection, insertion marker, composing-text character
 * bounds, editor bounds and line bounds, and sends it to the input method manager for the
 * adapter's primary view. The layout, mapping, value and rectangle fields are set elsewhere, and
 * sendCursorAnchorInfo sends nothing until the manager is active for the view and all five
 * nullable inputs are set. The builder, float matrix and android Matrix are shared across calls
 * and reset at the start of each send, so nothing carries over from the previous update. The dirty
 * flag is cleared only when an update is actually sent.
 */
package platform.input

import android.graphics.Matrix
import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import direction.BidiDirection
import geometry.Bounds
import layout.LayoutPosition
import matrixmath.MatrixConversions
import matrixmath.MatrixValues
import textlayout.OffsetRange
import textlayout.ParagraphLayoutInput
import textlayout.RangeUtil
import textvalue.OffsetMapper
import app.io2.TextInputValue

class CursorAnchorInfoSender(
    val stateHolder: StateHolder, val adapter: MultiKindAdapter
) {
    val lock = Any()

    /**
     * Reused for every send; reset() at the start of each send keeps earlier selection, composing
     * or bounds data out of the next update.
     */
    val builder = CursorAnchorInfo.Builder()

    /**
     * Working transform values, rebuilt on every send and then copied into transformMatrix for the
     * builder.
     */
    val matrix: FloatArray = MatrixValues.create()

    val transformMatrix = Matrix()
    var selectionChanged = false
    /**
     * Cleared only after an update is sent, so it stays set while the guard in
     * sendCursorAnchorInfo fails.
     */
    var dirty = false
    var showInsertionMarker = false
    var showComposingText = false
    var includeEditorBounds = false
    var includeInsertionMarkers = false
    /**
     * Each of the five nullable inputs below must be non-null before an update can be sent.
     */
    var layoutResult: TextInputValue? = null
    var textLayout: ParagraphLayoutInput? = null
    var layoutCoordinates: OffsetMapper? = null
    var cursorRect: Bounds? = null
    var focusedRect: Bounds? = null

    fun sendCursorAnchorInfo() {
        val targetView = adapter.getInputMethodManager()
        val view = adapter.primary as View
        // Sends only while the input method is active for this view and every input is present;
        // otherwise the call returns without touching the builder or dirty.
        if (targetView.isActive(
                view
            ) && layoutResult != null && layoutCoordinates != null && textLayout != null && cursorRect != null && focusedRect != null
        ) {
            // Reset first so that the screen transform and the offset below start from a fresh
            // matrix and do not build on the previous send.
            val finalMatrix = matrix.also {
                MatrixValues.reset(it)
            }
            (stateHolder.owner.positionState.value as LayoutPosition?)?.let { layoutCoordinates ->
                layoutCoordinates.takeIf { it.isAttached() }?.transformToScreen(finalMatrix)
            }
            // Applies the negated top-left of focusedRect on top of whatever screen transform was
            // written above; if the position is missing or detached, only this offset is applied.
            MatrixValues.translate(finalMatrix, -focusedRect!!.left, -focusedRect!!.top)
            val renderEffect = transformMatrix.apply {
                MatrixConversions.setFrom(this, finalMatrix)
            }
            // The properties are mutable, so they are read once into locals; this gives the rest
            // of the method one consistent snapshot and avoids repeated non-null assertions.
            val textFieldValue = layoutResult!!
            val selection = textFieldValue.selection
            val textLayoutResult = layoutCoordinates!!
            val textLayout = textLayout!!
            val localMatrix = cursorRect!!
            val drawingRect = focusedRect!!
            val showInsertionMarker = showInsertionMarker
            val showComposingText = showComposingText
            val includeEditorBounds = includeEditorBounds
            val includeInsertionMarkers = includeInsertionMarkers
            builder.run {
                reset()
                setMatrix(renderEffect)
            }
            val originalTextSelection = textFieldValue.composition
            val originalSelectionStart = RangeUtil.start(selection)
            // The selection range is reported in untransformed text offsets, before any mapping
            // through toTransformed.
            builder.setSelectionRange(originalSelectionStart, RangeUtil.end(selection))
            // Flags: 1 = visible region, 2 = invisible region, 4 = right-to-left.
            if (showInsertionMarker && originalSelectionStart >= 0) {
                // The layout works in transformed offsets, so the caret offset is mapped before
                // querying its bounds and direction.
                val selectionStart =
                    textLayoutResult.toTransformed(originalSelectionStart)
                val selectionBounds = textLayout.cursorBounds(selectionStart)
                // Clamps the caret x to the range from 0 to the upper 32 bits of textLayout.size;
                // if those bits hold 300, a left of 312 becomes 300 and a left of -4 becomes 0.
                val selectionStartX = selectionBounds.left.coerceIn(
                    0.0f, (textLayout.size shr 32).toInt().toFloat()
                )
                val primaryHorizontal = CursorAnchorGeometry.containsPoint(
                    localMatrix, selectionStartX, selectionBounds.top
                )
                val secondaryHorizontal = CursorAnchorGeometry.containsPoint(
                    localMatrix, selectionStartX, selectionBounds.bottom
                )
                val state = textLayout.directionAt(selectionStart) == BidiDirection.Rtl
                var rawFlags = 0
                // If only one caret end is inside cursorRect, both bit 1 and bit 2 are set, which
                // marks a partly clipped caret.
                if (primaryHorizontal || secondaryHorizontal) rawFlags = rawFlags or 1
                if (!primaryHorizontal || !secondaryHorizontal) rawFlags = rawFlags or 2
                if (state) rawFlags = rawFlags or 4
                // The caret bottom is passed as both the baseline and the bottom.
                builder.setInsertionMarkerLocation(
                    selectionStartX, selectionBounds.top, selectionBounds.bottom, selectionBounds.bottom, rawFlags
                )
            }

            // Both stay at -1 when no composition exists, and that value fails the range check
            // below.
            var composingTextStart: Int
            var composingTextEnd: Int
            if (showComposingText) {
                val composingText = originalTextSelection?.packed
                composingTextStart = if (composingText != null) RangeUtil.start(composingText) else -1
                composingTextEnd = if (composingText != null) RangeUtil.end(composingText) else -1
                // Only a non-empty composition with a non-negative start is reported; a collapsed
                // or reversed range adds no composing data at all.
                if (composingTextStart >= 0 && composingTextStart < composingTextEnd) {
                    val compositionStartOffset: Int = composingTextStart
                    val compositionEndOffset: Int = composingTextEnd
                    builder.setComposingText(
                        compositionStartOffset, textFieldValue.annotatedText.text.subSequence(
                            compositionStartOffset, compositionEndOffset
                        )
                    )
                    val firstCharIndex = textLayoutResult.toTransformed(compositionStartOffset)
                    val lastCharIndex = textLayoutResult.toTransformed(compositionEndOffset)
                    // Four floats per transformed character; for transformed offsets 10 to 13 this
                    // allocates 12 floats, filled in one layout call.
                    val charBoundsArray = FloatArray((lastCharIndex - firstCharIndex) * 4)
                    textLayout.paragraphs.fillBoundingBoxes(
                        OffsetRange.of(
                            firstCharIndex, lastCharIndex
                        ), charBoundsArray
                    )
                    // The loop walks original offsets and maps each one to its transformed index
                    // to find its four floats; an offset mapped to 12 with firstCharIndex 10 reads
                    // from index 8.
                    var offset = compositionStartOffset
                    while (offset < compositionEndOffset) {
                        val bidiRunDirection =
                            textLayoutResult.toTransformed(offset)
                        val bidiRunStart = (bidiRunDirection - firstCharIndex) * 4
                        val left = charBoundsArray[bidiRunStart]
                        val top = charBoundsArray[bidiRunStart + 1]
                        val right = charBoundsArray[bidiRunStart + 2]
                        val bottom = charBoundsArray[bidiRunStart + 3]
                        // Uses strict comparisons, so a box that only touches an edge of
                        // cursorRect is not treated as visible.
                        val boundingBoxOverlapsWithIndicatedArea =
                            localMatrix.left < right && left < localMatrix.right && localMatrix.top < bottom &&
                                    top < localMatrix.bottom
                        var characterBoundsFlags = if (boundingBoxOverlapsWithIndicatedArea) 1 else 0

                        // Bit 2 is set when either the top-left or the bottom-right corner falls
                        // outside cursorRect, so a box can carry both bits 1 and 2.
                        if (!CursorAnchorGeometry.containsPoint(localMatrix, left, top) ||
                            !CursorAnchorGeometry.containsPoint(localMatrix, right, bottom)
                        ) {
                            characterBoundsFlags = characterBoundsFlags or 2
                        }

                        if (textLayout.directionAt(bidiRunDirection) == BidiDirection.Rtl) {
                            characterBoundsFlags = characterBoundsFlags or 4
                        }

                        // Bounds are recorded under the original offset, even though the geometry
                        // came from the transformed index.
                        builder.addCharacterBounds(
                            offset, left, top, right, bottom, characterBoundsFlags
                        )

                        offset++
                    }
                }
            }

            // Editor bounds are set from focusedRect only on API 33 and later, and only when
            // requested.
            if (Build.VERSION.SDK_INT >= 33 && includeEditorBounds) {
                CursorAnchorApi33.setEditorBounds(
                    builder, drawingRect
                )
            }

            // Line bounds within cursorRect are added only on API 34 and later, and only when
            // requested.
            if (Build.VERSION.SDK_INT >= 34 && includeInsertionMarkers) {
                CursorAnchorApi34.addLineBounds(builder, textLayout, localMatrix)
            }

            adapter.getInputMethodManager().updateCursorAnchorInfo(
                view, builder.build()
            )
            dirty = false
        }
    }
}
