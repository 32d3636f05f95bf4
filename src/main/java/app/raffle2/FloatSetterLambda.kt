/*
 * Writes a float into the shared state: mode 1 stores the root-relative y of the given layout
 * coordinates, and every other mode stores the argument as a number; an argument of another type
 * makes the cast throw.
 */
package app.raffle2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

/**
 * Float setter lambda
 */
class FloatSetterLambda(
    val target: MutableFloatState,
    val mode: Int,
) : Function1<kotlin.Any?, kotlin.Unit> {
    override fun invoke(v: kotlin.Any?): kotlin.Unit = when (mode) {
        0 -> {
            target.floatValue = (v as Number).toFloat()
        }
        1 -> {
            val coords = v as LayoutCoordinates
            // The y coordinate of the position in the root
            target.floatValue = coords.positionInRoot().y
        }
        else -> {
            target.floatValue = (v as Number).toFloat()
        }
    }
}
