package app.rewards2

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.dp

class StateValueForwarder(private val kind: Int, private val state: MutableIntState) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Kinds 0, 2 and 3 expect an Int; any other value throws ClassCastException.
        return when (kind) {
            0 -> {
                state.intValue = value as Int
                Unit
            }

            1 -> {
                val coords = value as LayoutCoordinates
                // The upper 32 bits of the packed size hold the width.
                state.intValue = coords.size.width
                Unit
            }

            2 -> {
                state.intValue = value as Int
                Unit
            }

            3 -> {
                state.intValue = value as Int
                Unit
            }

            else -> {
                val modifier = value as Modifier
                // A zero or negative state.intValue is replaced by 1, so the value passed is always at
                // least 1.
                modifier.height((if (state.intValue > 0) state.intValue else 1).dp)
            }
        }
    }
}
