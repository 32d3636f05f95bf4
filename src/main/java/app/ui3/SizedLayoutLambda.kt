/*
 * Takes a MeasureScope, a Measurable and y3.b_2 constraints and returns a layout whose inset comes
 * from y9.s.G over the scale state. Case 0 reports the constraint width and places the child at
 * (light, light) through OffsetLayoutLambda case 0. Case 1 reports a square of side light × 2 +
 * placeable.b and uses LayoutLambda case 1 to centre the child horizontally at y = light. Any
 * other case passes the child to a1.m.
 */
package app.ui3

import androidx.compose.runtime.MutableState as f3_2

import androidx.compose.ui.layout.Measurable as r0_2
import androidx.compose.ui.layout.MeasureScope as u0_2

class SizedLayoutLambda(
    val scale: f3_2<*>,
    val caseId: Int
) : Function3<Any, Any, Any, Any> {

    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        val p1 = p1 as u0_2
        val p2 = p2 as r0_2
        val p3 = p3 as y3.b_2
        when (caseId) {
            0 -> {
                val light = p1.w0(
                    y9.s.G(
                        ExpandableLayoutDimens.collapsedPadding,
                        ExpandableLayoutDimens.expandedPadding,
                        (scale.value as Number).toFloat()
                    )
                )
                val constraints = p3.a

                // p is minus twice light and goes to y3.c_2.i, while the reported height adds the
                // same 2 × light back onto placeable.b.
                val p = (-light * 2)

                val placeable = p2.B(y3.c_2.i(p, p, constraints))
                return u0_2.E(p1, (y3.b_2.i(p3.a)), (light * 2 + (placeable.b)), OffsetLayoutLambda(placeable, light, 0))
            }
            1 -> {
                val light = p1.w0(
                    y9.s.G(
                        ExpandableLayoutDimens.collapsedIconPadding,
                        ExpandableLayoutDimens.expandedIconPadding,
                        (scale.value as Number).toFloat()
                    )
                )
                val placeable = p2.B(p3.a)
                val size = light * 2 + placeable.b
                return u0_2.E(p1, size, size, LayoutLambda(placeable, size, light, 1))
            }
            else -> {
                val light = p1.w0(
                    y9.s.G(
                        22f,
                        20f,
                        (scale.value as Number).toFloat()
                    )
                )
                val placeable = p2.B(y3.a_2.c(light, light))
                return u0_2.E(p1, light, light, a1.m(placeable, 3))
            }
        }
    }

}
