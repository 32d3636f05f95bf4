package welsara

import java.util.function.UnaryOperator

// Replaces the button state of the same type with [buttonState].
internal class ButtonStateUpdater(
    private val buttonState: ButtonState,
) : UnaryOperator<ButtonState> {
    /**
     * States of other types are returned unchanged, so the list keeps its order and length.
     */
    override fun apply(state: ButtonState): ButtonState = if (state.type == buttonState.type) buttonState else state
}
