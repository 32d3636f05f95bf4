/*
 * Holds three captured objects, a long and an op code, and runs one of six behaviours on each
 * single-argument call, chosen by op. Op 0 copies an update session with a new phase, clock-based
 * timestamps and error. Op 1 draws under a temporary canvas translation. Op 2 builds a
 * SpotBallZoomLayout around a bitmap made from a drawable. Op 3 pushes UI state into an existing
 * layout. Op 4 appends per-character boxes to a float array. Any other op throttles by byte
 * counts. Ops 4 and the default update their Ref holders, so repeated calls with the same object
 * build on earlier results.
 */
package app.dispatch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Layout
import callbacks.DispatchCallback
import com.melrorel.domain.entities.ticket.STBPoint
import com.melrorel.domain.entities.ticket.Ticket
import com.telmerix.corelib.autoupdate.domain.models.UpdateError
import com.telmerix.corelib.autoupdate.domain.models.UpdatePhase
import com.telmerix.corelib.autoupdate.domain.models.UpdateSession
import i2.t0_2
import java.io.Serializable
import app.compose2.c1_2
import app.compose2.f3_2
import kotlin.jvm.internal.Ref
import m3.y0_2
import welsara.WelsaRaAction
import welsara.WelsaRaUiState
import welsara.WelsaRaViewModel
import welsara.ToolButton
import zoomview.SpotBallImageView
import zoomview.SpotBallZoomLayout
import zoomview.SpotBallZoomListener
import kotlin.text.Charsets

// Shared function object; [op] selects which captured behaviour runs.
class DispatchFunction2(
    @JvmField val longArg: Long,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val op: Int
) : Function1<Any?, Any?> {

    /**
     * containerSize becomes longArg and op is fixed at 2, so invoke builds the zoom layout.
     */
    constructor(context: Context, viewModel: WelsaRaViewModel, imageState: na.i_2, containerSize: Long) :
        this(containerSize, context, viewModel, imageState, 2)

    /**
     * color is stored as longArg and op is fixed at 1, so invoke runs the translated drawing
     * branch.
     */
    constructor(translation: h2.f_2, pathRef: Ref.ObjectRef<*>, color: Long, style: i2.q_2) :
        this(color, translation, pathRef, style, 1)

    /**
     * Only reorders the arguments so that the first object can come before the long.
     */
    constructor(first: Any?, longArg: Long, second: Serializable?, third: Any?, op: Int) :
        this(longArg, first, second, third, op)

    override fun invoke(arg: Any?): Any? {
        // Every op outside 0 to 4 falls through to the final byte-count branch.
        return when (op) {
            0 -> {
                // The clock is read twice, so startedAt is clock plus longArg while updatedAt is a
                // separate read. With a clock of 1000 and longArg -500, startedAt is 500 and
                // updatedAt is 1000 if the clock has not advanced. A null third leaves lastError
                // null.
                val dataSource = first as AutoUpdateLocalDataSourceImpl
                (arg as UpdateSession).copy(
                    phase = second as UpdatePhase,
                    startedAtEpochMs = (dataSource.clock.invoke() as Number).toLong() + longArg,
                    updatedAtEpochMs = (dataSource.clock.invoke() as Number).toLong(),
                    lastError = third as UpdateError?
                )
            }

            1 -> {
                val drawScope = arg as b3.n0_2
                drawScope.a()
                val resource = first as h2.f_2
                val resource2 = second as Ref.ObjectRef<*>
                val offsetPx = third as i2.e0_2
                val offsetX = resource.a_3
                val offsetY = resource.b
                val canvasScope = drawScope.a
                (canvasScope.b.b as mc.e_2).z(offsetX, offsetY)
                try {
                    // The Ref's element must be a t0_2, or the cast throws before any drawing
                    // happens. longArg is passed through as the drawing argument.
                    k2.f_2.v0(
                        drawScope,
                        (resource2.element as t0_2),
                        longArg,
                        0L,
                        0.0f,
                        offsetPx,
                        0,
                        890
                    )
                } finally {
                    (canvasScope.b.b as mc.e_2).z(-offsetX, -offsetY)
                }
                Unit
            }

            2 -> {
                val viewModel = second as WelsaRaViewModel
                // The layout's callbacks are all bound to the same view model, using codes 14, 1
                // and 2.
                val layer = SpotBallZoomLayout(
                    first as Context,
                    DispatchCallback(viewModel, 14),
                    WelsaRaAction(viewModel, 1),
                    WelsaRaAction(viewModel, 2)
                )
                val imageSource = third as na.i_2
                val rengerSource: Drawable = imageSource.b.a
                val intrinsicWidth = rengerSource.intrinsicWidth
                val intrinsicHeight = rengerSource.intrinsicHeight
                // A BitmapDrawable's bitmap is reused as-is when its size equals the intrinsic
                // size, and otherwise it is scaled with filtering. A null bitmap throws.
                val bitmap = if (rengerSource is BitmapDrawable) {
                    if (rengerSource.bitmap != null) {
                        if (intrinsicWidth == rengerSource.bitmap.width && intrinsicHeight == rengerSource.bitmap.height) {
                            rengerSource.bitmap
                        } else {
                            Bitmap.createScaledBitmap(
                                rengerSource.bitmap,
                                intrinsicWidth,
                                intrinsicHeight,
                                true
                            )
                        }
                    } else {
                        throw IllegalArgumentException("bitmap is null")
                    }

                } else {
                    // draw the drawable into a new bitmap, restoring its bounds afterwards
                    val intRect: Rect = rengerSource.bounds
                    // The bounds are saved before setBounds so that the drawable is put back
                    // exactly as it was after rendering. The intrinsic width and height must be
                    // positive, because createBitmap rejects zero or negative sizes.
                    val left: Int = intRect.left
                    val top: Int = intRect.top
                    val right: Int = intRect.right
                    val bottom: Int = intRect.bottom
                    val xorResult =
                        Bitmap.createBitmap(
                            intrinsicWidth,
                            intrinsicHeight,
                            Bitmap.Config.ARGB_8888
                        )
                    rengerSource.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    val canvas: Canvas = Canvas(xorResult)
                    rengerSource.draw(canvas)
                    rengerSource.setBounds(left, top, right, bottom)
                    xorResult
                }
                // Orientation 2 is landscape and compares heights, while 1 is portrait and
                // compares widths. In portrait, a bitmap 3000 wide against y3.b_2.i(longArg) of
                // 1000 gives a max zoom of 3.0. A smaller bitmap, or an undefined orientation,
                // gives 1.0.
                val suffix: Float = when (layer.resources.configuration.orientation) {
                    2 -> {
                        Math.max(
                            1.0f,
                            bitmap.height.toFloat() / y3.b_2.h(longArg)
                        )
                    }

                    1 -> {
                        Math.max(
                            1.0f,
                            bitmap.width.toFloat() / y3.b_2.i(longArg)
                        )
                    }

                    else -> {
                        1.0f
                    }
                }

                // Old children are cleared so that the layout holds only the new image view.
                if (layer.childCount > 0) {
                    layer.removeAllViews()
                }
                // The image view reuses the layout's three callbacks, so taps and updates reach
                // the same view model handlers.
                val imageView = SpotBallImageView(
                    layer.context,
                    layer.onTap,
                    layer.onCrosshairUpdate,
                    layer.onGuidelineUpdate
                )
                imageView.loadBitmap(bitmap)
                layer.addView(imageView)
                // The listener is attached to the engine before the max zoom is set.
                layer.engine.b(SpotBallZoomListener(layer, 0))
                layer.setMaxZoom(suffix)
                layer
            }

            3 -> {
                val modifier = first as WelsaRaUiState

                val dataSource1: f3_2<*> = second as c1_2<*>
                val dataSource2: f3_2<*> = third as c1_2<*>
                val dataSource3 = arg as SpotBallZoomLayout
                // Passes the engine and the two values taken from longArg through y3.b_2.i and
                // y3.b_2.h.
                ke.l_2.d(
                    dataSource3.engine,
                    y3.b_2.i(longArg),
                    y3.b_2.h(longArg)
                )
                // The second argument is true only when the timestamp stored in dataSource2 is
                // under 10 ms old. For example, a current time of 5008 against a stored 5000 gives
                // 8, which is true.
                dataSource3.moveCrosshair(
                    (h2.d_2.i(
                        modifier.settingsLensSensitivity,
                        (dataSource1.value as h2.d_2).a_3
                    )),
                    ((System.currentTimeMillis() - (dataSource2.value as Number).toLong()) < 10L)
                )
                dataSource3.setLensVisible(modifier.settingsShowLens)
                // A missing button state counts as not selected, for both the HIDE and DRAW
                // buttons.
                dataSource3.setGuidelinesVisible(
                    (modifier.getButtonState(ToolButton.HIDE)?.isSelected
                        ?: false)
                )
                dataSource3.setGuidelineMode(
                    (modifier.getButtonState(ToolButton.DRAW)?.isSelected ?: false)
                )
                dataSource3.setGuidelineColor(modifier.temporaryGuideline.color)
                // Only played tickets that have coordinates become points. The mask on y stops the
                // sign bits of a negative float from overwriting x in the high half. toSet drops
                // duplicate points.
                dataSource3.setGuidelinesAndPoints(
                    modifier.existingGuidelines,
                    modifier.tickets
                        .filter { (it as Ticket).isPlayed }
                        .mapNotNull { ticket ->
                            val coordinates: STBPoint? = (ticket as Ticket).coordinates
                            if (coordinates != null) {
                                // x in the high 32 bits, y in the low 32 bits
                                h2.d_2(
                                    (coordinates.x.toRawBits().toLong() shl 32) or
                                        (coordinates.y.toRawBits().toLong() and 0xffffffffL)
                                )
                            } else
                                null
                        }
                        .toSet()
                )
                Unit
            }

            4 -> {
                val index0 = first as FloatArray
                val startIndex = second as Ref.IntRef
                val arrayStart = third as Ref.FloatRef
                val offsetRange = arg as m3.t_2
                val paragraph = offsetRange.a
                // Intersects the incoming range with the bounds from longArg by taking the larger
                // start and the smaller end.
                val rangeStart = if (offsetRange.b > y0_2.f(longArg)) offsetRange.b else y0_2.f(longArg)
                val rangeEnd = if (offsetRange.c >= y0_2.e(longArg)) y0_2.e(longArg) else offsetRange.c
                // Converts the clamped offsets into offsets local to this paragraph through
                // offsetRange.d.
                val localRange = m3.m0_2.b(offsetRange.d(rangeStart), offsetRange.d(rangeEnd))
                var arrayIndex = startIndex.element
                val textLayout = paragraph.d
                val startOffset = y0_2.f(localRange)
                val endOffset = y0_2.e(localRange)
                val layout: Layout = textLayout.f
                val length = layout.text.length
                // Each violated precondition is passed to s3.a_2.a along with its message.
                if (startOffset < 0) {
                    s3.a_2.a("startOffset must be > 0")
                }
                if (startOffset >= length) {
                    s3.a_2.a("startOffset must be less than text length")
                }
                if (endOffset <= startOffset) {
                    s3.a_2.a("endOffset must be greater than startOffset")
                }
                if (endOffset > length) {
                    s3.a_2.a("endOffset must be smaller or equal to text length")
                }
                // Each character needs four floats, so offsets 2 to 5 (three characters) need 12
                // free slots from arrayIndex onward.
                val requiredSize = (endOffset - startOffset) * 4
                if (index0.size - arrayIndex < requiredSize) {
                    s3.a_2.a("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4")
                }
                var line = layout.getLineForOffset(startOffset)
                // endOffset is exclusive, so the last line is the one holding the character at
                // endOffset minus 1.
                val lastLine = layout.getLineForOffset(endOffset - 1)
                // The position cache is built once and reused for every character on every line.
                val positionCache = i3.g_2(textLayout)
                if (line <= lastLine) {
                    while (true) {
                        val lineStart = layout.getLineStart(line)
                        val lineEnd = textLayout.f(line)
                        // Each line's slice is clipped to both the requested range and the line's
                        // own start and end.
                        var offset = maxOf(startOffset, lineStart)
                        val lineLimit = minOf(endOffset, lineEnd)
                        val top = textLayout.g(line)
                        val bottom = textLayout.e(line)
                        // A paragraph direction of 1 means left to right.
                        val ltrParagraph = layout.getParagraphDirection(line) == 1
                        // one box (left, top, right, bottom) per character
                        while (offset < lineLimit) {
                            val rtlChar = layout.isRtlCharAt(offset)
                            val left: Float
                            val right: Float
                            // For RTL characters, the right edge comes from offset and the left
                            // edge from offset plus 1. The last flag is true exactly when the
                            // character's direction matches the paragraph's direction.
                            if (ltrParagraph && !rtlChar) {
                                left = positionCache.a(offset, false, false, true)
                                right = positionCache.a(offset + 1, true, true, true)
                            } else if (ltrParagraph && rtlChar) {
                                right = positionCache.a(offset, false, false, false)
                                left = positionCache.a(offset + 1, true, true, false)
                            } else if (!ltrParagraph && rtlChar) {
                                right = positionCache.a(offset, false, false, true)
                                left = positionCache.a(offset + 1, true, true, true)
                            } else {
                                left = positionCache.a(offset, false, false, false)
                                right = positionCache.a(offset + 1, true, true, false)
                            }
                            index0[arrayIndex] = left
                            index0[arrayIndex + 1] = top
                            index0[arrayIndex + 2] = right
                            index0[arrayIndex + 3] = bottom
                            arrayIndex += 4
                            offset++
                        }
                        // lastLine is processed before the loop stops, so the line range is
                        // inclusive.
                        if (line == lastLine) {
                            break
                        }
                        line++
                    }
                }
                // shift the new boxes down by the height of the preceding paragraphs
                val offsetEnd = y0_2.d(localRange) * 4 + startIndex.element
                var index = startIndex.element
                while (index < offsetEnd) {
                    val topIndex = index + 1
                    val topValue = index0[topIndex]
                    val yOffset = arrayStart.element
                    index0[topIndex] = topValue + yOffset
                    index0[index + 3] += yOffset
                    index += 4
                }
                // Advances the write index past these boxes and adds paragraph.b() to the running
                // y offset, so the next call appends boxes below this paragraph. With a start of 0
                // and three characters, the index becomes 12.
                startIndex.element = offsetEnd
                arrayStart.element = paragraph.b() + arrayStart.element
                Unit
            }

            else -> {
                val writtenBytes = first as Ref.LongRef
                val lastMark = second as Ref.LongRef
                val lineBytes =
                    (arg as String).toByteArray(Charsets.UTF_8)
                // The line's UTF-8 byte count only moves the new mark and never feeds the
                // threshold test.
                val lineSize = lineBytes.size.toLong()
                // The result is true once the written bytes plus longArg exceed the last mark by
                // more than 1,000,000. Then the mark moves past this line. With 1,500,000 written,
                // longArg 0 and a mark of 400,000, the gap is 1,100,000, so the result is true and
                // the mark becomes 1,500,000 plus the line size. writtenBytes itself is left
                // unchanged.
                val sw = writtenBytes.element + longArg
                val markValue = lastMark.element
                val prefix =
                    (sw - markValue > 1_000_000L)
                val result =
                    if (prefix) {
                        lastMark.element = sw + lineSize
                        true

                    } else {
                        false
                    }

                result
            }
        }
    }
}
