/*
 * Draw callback that draws nothing, leaving its area blank.
 */
package app.screens

import androidx.compose.ui.graphics.drawscope.DrawScope

object NoOpProgressLambda : (DrawScope) -> Unit {
    override fun invoke(
        scope: DrawScope
    ) = Unit
}
