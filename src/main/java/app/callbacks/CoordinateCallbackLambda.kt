/*
 * Layout callback that writes one measurement of a laid-out element into a shared integer state:
 * width for kind 0, height for kinds 1 to 4, and the bottom edge in root pixels for any other
 * kind.
 */
package app.callbacks

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import kotlin.math.roundToInt

class CoordinateCallbackLambda(
    private val kind: Int,
    private val target: MutableIntState,
) : (LayoutCoordinates) -> Unit {
  override fun invoke(coords: LayoutCoordinates) {
    when (kind) {
      0 -> target.intValue = coords.size.width
      1 -> target.intValue = coords.size.height
      4 -> target.intValue = coords.size.height
      2 -> target.intValue = coords.size.height
      3 -> target.intValue = coords.size.height
      else -> {
        // bottom edge of the element in root coordinates
        val bottom = (coords.positionInRoot().y + coords.size.height).roundToInt()
        // For a top y of 100.4 and a height of 50, this stores 150.
        target.intValue = bottom
      }
    }
  }
}
