package app.ui3

import kotlin.Unit
import kotlin.jvm.functions.Function1

import z2.k1_2
import z2.l1_2

class OffsetLayoutLambda(
    val placeable: l1_2,
    val offset: Int,
    val caseId: Int
) : Function1<Any, Any> {

    /**
     * Case 0 passes offset on both axes. Cases 1, 2 and else pass (0, -offset), and case 3 passes
     * (-offset, 0). With offset 8 that is (8, 8), (0, -8) and (-8, 0).
     */
    override fun invoke(p1: Any): Any {
        val p1 = p1 as k1_2
        when (caseId) {
            0 -> {
                k1_2.n(p1, placeable, offset, offset)
                return Unit
            }
            1 -> {
                k1_2.i(p1, placeable, 0, -offset)
                return Unit
            }
            2 -> {
                k1_2.i(p1, placeable, 0, -offset)
                return Unit
            }
            3 -> {
                k1_2.i(p1, placeable, -offset, 0)
                return Unit
            }
            else -> {
                k1_2.i(p1, placeable, 0, -offset)
                return Unit
            }
        }
    }

}
