package app.rewards2

import androidx.compose.runtime.MutableState
import m3.p_2
import m3.q_2

internal class StateSetTrueListener(
    val state: MutableState<Boolean>,
    val mode: Int,
) : q_2 {
    /**
     * Sets the state to true whatever the mode or argument.
     */
    override fun a(p: p_2) {
        when (mode) {
            0 -> state.value = true
            else -> state.value = true
        }
    }
}
