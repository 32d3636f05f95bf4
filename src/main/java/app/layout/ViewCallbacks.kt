/*
 * Holds a LocationCoordinates and answers one-argument calls chosen by variant. Variant 0 moves
 * focus in the given direction, and 1 runs a function on the thread of the view's handler. Any
 * other variant builds a ContextView from the view's text input service and the given scope.
 */
package app.layout

import android.os.Looper
import app.coroutines.CoroutineScope
import app.focus.FocusDirection
import app.focus.FocusMoveHandler
import app.tasks2.TaskRunnable
import kotlin.jvm.internal.Lambda

class ViewCallbacks(
    @JvmField val field: LocationCoordinates,
    @JvmField val variant: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (this.variant) {
            0 -> {
                val direction = (p1 as FocusDirection).value
                (this.field.focusOwner as FocusMoveHandler).moveFocus(direction, false)
                return Unit
            }
            1 -> {
                val function0 = p1 as Function0<*>
                val view = this.field
                view.uncaughtExceptionHandler
                // With no handler and no Looper on the calling thread, both sides are null and the
                // function runs inline. On a looper thread with no handler, the branch below drops
                // the function.
                if ((view.getHandler()?.getLooper()) == Looper.myLooper()) {
                    function0.invoke()
                } else {
                    val handler = view.getHandler()
                    if (handler != null) {
                        handler.post(TaskRunnable(3, function0))
                    }
                }
                return Unit
            }
            else -> {
                val coroutineScope = p1 as CoroutineScope
                val view = this.field
                return ContextView(view, view.textInputService, coroutineScope)
            }
        }
    }
}
