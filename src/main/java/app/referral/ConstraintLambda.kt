/*
 * Turns one class into several one-argument callbacks chosen by caseIndex. Each invoke casts the
 * untyped argument to the scope its case expects and applies fixed settings: ConstraintLayout
 * constraints, graphics layer alpha, or a draw scope. The companion holds one shared instance per
 * case, so callers pass these constants instead of building new lambdas.
 */
package app.referral

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class ConstraintLambda(private val caseIndex: Int) : (Any) -> Unit {
    override fun invoke(scope: Any) {
        when (caseIndex) {
            0 -> {
                val constrain = scope as ConstrainScope
                constrain.top.linkTo(constrain.parent.top)
                constrain.end.linkTo(constrain.parent.end)
            }
            1 -> {
                val constrain = scope as ConstrainScope
                constrain.top.linkTo(constrain.parent.top)
                constrain.start.linkTo(constrain.parent.start)
                constrain.end.linkTo(constrain.parent.end)
                // fillToConstraints stretches the width across the space between the start and end
                // links set just above, so it depends on both links.
                constrain.width = Dimension.fillToConstraints
            }
            2 -> {
                scope as GraphicsLayerScope
                scope.alpha = 0.35f
            }
            else -> {
                // A non-DrawScope argument here, or a mismatched scope in any case, throws
                // ClassCastException.
                scope as DrawScope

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
