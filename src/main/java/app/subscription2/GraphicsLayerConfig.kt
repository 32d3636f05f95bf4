/*
 * Scales a graphics layer uniformly on both axes and sets its alpha when invoked as a layer block.
 */
package app.subscription2

import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerConfig(
    // Variables to hold the scale and alpha values
    private val scale: Float,
    private val alpha: Float
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.run {
            scaleX = scale
            scaleY = scale
            // The qualified this is needed because the scope's own alpha shadows the constructor
            // property.
            this.alpha = this@GraphicsLayerConfig.alpha
        }
    }
}
