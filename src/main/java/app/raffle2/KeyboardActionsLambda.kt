package app.raffle2

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

/**
 * All three selectors make the same call on focusManager.
 */
class KeyboardActionsLambda(val focusManager: FocusManager, val selector: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                // For selector 0, a p1 that is not an Offset throws ClassCastException before the
                // call.
                p1 as Offset
                focusManager.clearFocus()
                return Unit
            }
            1 ->  {
                focusManager.clearFocus()
                return Unit
            }
            else -> {
                focusManager.clearFocus()
                return Unit
            }
        }
    }
}
