package app.referral

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * One type serves several receiver scopes. Passing the wrong scope for a case throws
 * ClassCastException.
 */
class ConstraintLambda(private val caseIndex: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (caseIndex) {
            0 -> {
                val p = p1 as ConstrainScope
                // Pins to the parent's top and end.
                p.top.linkTo(p.parent.top)
                p.end.linkTo(p.parent.end)
            }
            1 -> {
                val p = p1 as ConstrainScope
                p.top.linkTo(p.parent.top)
                p.start.linkTo(p.parent.start)
                p.end.linkTo(p.parent.end)
                // Spans the parent's full width between start and end.
                p.width = Dimension.fillToConstraints
            }
            2 -> {
                p1 as GraphicsLayerScope
                p1.alpha = 0.35f
            }
            else -> {
                // Only casts and draws nothing.
                p1 as DrawScope

            }
        }
    }

    companion object {
        @JvmField
        val ALIGN_START_TOP = ConstraintLambda(0)

        @JvmField
        val ALIGN_CENTER = ConstraintLambda(1)

        @JvmField
        val GRAPHICS_ALPHA = ConstraintLambda(2)

        @JvmField
        val LINEAR_PROGRESS = ConstraintLambda(3)
    }
}
