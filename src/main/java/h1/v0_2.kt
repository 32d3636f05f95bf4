/*
 * Measures a row of up to three tagged children: an optional leading icon, a required label and an
 * optional trailing icon. The intrinsic methods combine child values by max on one axis and by sum
 * on the other, and e measures both icons before the label so the label's constraints can shrink
 * by their widths.
 */
package h1

import kotlin.math.max

/**
 * Measure policy that places an optional "leadingIcon", a required "label" and an optional
 * "trailingIcon" side by side.
 */
class v0_2 : z2.s0_2 {
    /**
     * Empty list gives 0; otherwise the largest Y(width) among all children, since they share one
     * row.
     */
    override fun a(scope: z2.t_2, measurables: List<z2.r0_2>, width: Int): Int {
        if (measurables.isEmpty()) {
            return 0
        }
        var maxHeight = measurables[0].Y(width)
        for (index in 1..measurables.lastIndex) {
            val height = measurables[index].Y(width)
            if (height > maxHeight) {
                maxHeight = height
            }
        }
        return maxHeight
    }

    /**
     * Sums v(height) over all children; an empty list gives 0 with no special case.
     */
    override fun b(scope: z2.t_2, measurables: List<z2.r0_2>, height: Int): Int {
        var totalWidth = 0
        for (index in 0 until measurables.size) {
            totalWidth += measurables[index].v(height)
        }
        return totalWidth
    }

    /**
     * Same max rule as a, using c(width).
     */
    override fun c(scope: z2.t_2, measurables: List<z2.r0_2>, width: Int): Int {
        if (measurables.isEmpty()) {
            return 0
        }
        var maxHeight = measurables[0].c(width)
        for (index in 1..measurables.lastIndex) {
            val height = measurables[index].c(width)
            if (height > maxHeight) {
                maxHeight = height
            }
        }
        return maxHeight
    }

    /**
     * Same sum rule as b, using x(height).
     */
    override fun d(scope: z2.t_2, measurables: List<z2.r0_2>, height: Int): Int {
        var totalWidth = 0
        for (index in 0 until measurables.size) {
            totalWidth += measurables[index].x(height)
        }
        return totalWidth
    }

    override fun e(scope: z2.u0_2, measurables: List<z2.r0_2>, constraints: Long): z2.t0_2 {
        // If several children share a tag, firstOrNull takes the first; a missing icon yields null
        // and counts as zero width and height.
        val leadingPlaceable = measurables
            .firstOrNull { z2.b0_2.j(it) == "leadingIcon" }
            ?.B(y3.b_2.b(constraints, 0, 0, 0, 0, 10))
        val leadingWidth = leadingPlaceable?.a ?: 0
        val leadingHeight = leadingPlaceable?.b ?: 0
        val trailingPlaceable = measurables
            .firstOrNull { z2.b0_2.j(it) == "trailingIcon" }
            ?.B(y3.b_2.b(constraints, 0, 0, 0, 0, 10))
        val trailingWidth = trailingPlaceable?.a ?: 0
        val trailingHeight = trailingPlaceable?.b ?: 0
        // first throws NoSuchElementException when no child is tagged "label", so that child is
        // required.
        val label = measurables.first { z2.b0_2.j(it) == "label" }
        // The label gets the width left over after both icons
        val labelPlaceable = label.B(y3.c_2.j(-(leadingWidth + trailingWidth), 0, 2, constraints))
        // Example: leading 24 by 24, label 100 by 20 and trailing 24 by 24 give width 148 and
        // height 24.
        val width = labelPlaceable.a + leadingWidth + trailingWidth
        val height = max(leadingHeight, max(labelPlaceable.b, trailingHeight))
        // u0_2 receives each placeable with its measured sizes and the row height; a missing icon
        // is passed on as null.
        return z2.u0_2.E(
            scope,
            width,
            height,
            u0_2(leadingPlaceable, leadingHeight, height, labelPlaceable, leadingWidth, trailingPlaceable, trailingHeight)
        )
    }
}
