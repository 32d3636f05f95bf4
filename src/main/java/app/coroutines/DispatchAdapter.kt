/*
 * Turns a bound function reference into a two-argument function whose action is chosen by the
 * integer kind. Kinds 0 and 1 unpack a packed velocity and launch a FlingTask in the receiver's
 * scope, and differ only in the last FlingTask argument. Any other kind renders the receiver as
 * Content with the given context and an integer flag.
 */
package app.coroutines

import runtime.RenderContext
import tasks.Tasks
import ui.Content
import units.PackedVelocity

class DispatchAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            val velocity = (first as PackedVelocity).packed
            val host = this.receiver as FlingHost
            Tasks.launch(host.scopeSource.scope(), null, FlingTask(host, velocity, null, 2), 3)
            Unit
        }

        1 -> {
            val velocity = (first as PackedVelocity).packed
            val host = this.receiver as FlingHost
            Tasks.launch(host.scopeSource.scope(), null, FlingTask(host, velocity, null, 1), 3)
            Unit
        }

        else -> {
            val context = first as RenderContext
            // The second argument may be any Number and is cut down to Int before rendering.
            val flagsValue = (second as Number).toInt()
            (this.receiver as Content).render(context, flagsValue)
            Unit
        }
    }
}
