/*
 * Runs a placement or a path step chosen by caseId over a stored target and two integers whose
 * meaning depends on the case. Cases 0 to 5 treat p1 as a PlacementScope and place a Placeable in
 * one of three ways: centred horizontally within offset at y = extent, centred in an
 * offset-by-extent box, or at (offset, extent). Any other caseId reads text layout data from p1
 * and turns a character range into a selection Path. It shifts that Path down by a paragraph
 * offset and passes it with target to h1_2.a.
 */
package app.ui3

import android.graphics.Path

import i2.h1_2

import java.lang.Float.floatToRawIntBits
import kotlin.math.roundToInt

import kotlin.Unit
import kotlin.jvm.functions.Function1

import androidx.compose.ui.layout.Placeable.PlacementScope as k1_2
import androidx.compose.ui.layout.Placeable as l1_2

class LayoutLambda : Function1<Any, Any> {

    val caseId: Int

    val offset: Int

    val target: Any?

    val extent: Int

    /**
     * The two constructors differ only in argument order. A Placeable passed first resolves to the
     * second one, as the measure blocks in this package do.
     */
    constructor(offset: Int, target: l1_2, extent: Int, caseId: Int) {
        this.caseId = caseId
        this.offset = offset
        this.target = target
        this.extent = extent
    }

    constructor(target: Any?, offset: Int, extent: Int, caseId: Int) {
        this.caseId = caseId
        this.target = target
        this.offset = offset
        this.extent = extent
    }

    override fun invoke(p1: Any): Any {
        when (caseId) {
            0 -> {
                val target = this.target as l1_2
                val scope = p1 as k1_2
                // place does not mirror for layout direction, and the integer division truncates,
                // so offset 301 and width 100 give x = 100.
                with(scope) { target.place((offset - target.width) / 2, extent) }
                return Unit
            }
            1 -> {
                val target = this.target as l1_2
                val scope = p1 as k1_2
                with(scope) { target.place((offset - target.width) / 2, extent) }
                return Unit
            }
            2 -> {
                val target = this.target as l1_2
                val scope = p1 as k1_2
                // placeRelative mirrors x in right-to-left layouts, and the halves are rounded
                // with roundToInt, so offset 301 and width 100 give 100.5, placed at 101.
                with(scope) { target.placeRelative(((offset - target.width) / 2f).roundToInt(), ((extent - target.height) / 2f).roundToInt()) }
                return Unit
            }
            3 -> {
                with(p1 as k1_2) { (target as l1_2).placeRelative(offset, extent) }
                return Unit
            }
            4 -> {
                with(p1 as k1_2) { (target as l1_2).placeRelative(offset, extent) }
                return Unit
            }
            5 -> {
                val target = this.target as l1_2
                val scope = p1 as k1_2
                with(scope) { target.placeRelative(((offset - target.width) / 2f).roundToInt(), ((extent - target.height) / 2f).roundToInt()) }
                return Unit
            }
            else -> {
                val target = this.target as i2.k_2
                val lineLayout = p1 as m3.t_2
                val layout = lineLayout.a
                // start and end come from lineLayout.d applied to offset and extent. The check
                // below passes a message to s3.a_2.a when start is negative or greater than end,
                // or when end exceeds the text length.
                val start = lineLayout.d(offset)
                val end = lineLayout.d(extent)
                val spanned = layout.e
                if (start < 0 || start > end || end > spanned.length) {
                    val sb = StringBuilder("start(")
                    sb.append(start)
                    sb.append(") or end(")
                    sb.append(end)
                    sb.append(") is out of range [0..")
                    sb.append(spanned.length)
                    sb.append("], or start > end!")
                    s3.a_2.a(sb.toString())
                }
                val path = Path()
                val paragraph = layout.d
                paragraph.f.getSelectionPath(start, end, path)
                val i = paragraph.h
                // The shift by paragraph.h is skipped when it is 0 or the path is empty.
                if (i != 0) {
                    if (!path.isEmpty) {
                        path.offset(0f, i.toFloat())
                    }
                }
                val textPath = i2.k_2(path)
                // Packs the offset (0, f) into a single long: x in the high bits, y in the low bits.
                textPath.j(
                    (floatToRawIntBits(0f).toLong() shl 32) or (floatToRawIntBits(
                        lineLayout.f
                    ).toLong() and 0xFFFFFFFF)
                )
                h1_2.a(target, textPath)
                return Unit
            }
        }
    }

}
