/*
 * Serves two dialog hooks by kind. Kind 0 shows the owner as a dialog and returns a
 * ResourceReleaser bound to it. Any other kind handles a back press, calling onDismiss only when
 * dismissOnBack is set.
 */
package app.sync

import android.app.Dialog

import activity.BackPressCallback
import app.layout.ResourceReleaser
import app.compose2.DisposableScope

class DialogCallback(val owner: ActionCallback, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            val scope = p0 as DisposableScope
            // The owner ActionCallback is used directly as the Dialog to show.
            val dialog: Dialog = owner
            dialog.show()
            ResourceReleaser(dialog, 1)
        }
        else -> {
            val v = p0 as BackPressCallback
            val callback = owner
            if (callback.properties.dismissOnBack) {
                callback.onDismiss.invoke()
            }
            Unit
        }
    }
}
