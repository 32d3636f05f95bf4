/*
 * Wraps a function and a shared reference; each call passes the reference's current element.
 */
package app.credentials.bridge

import kotlin.jvm.internal.Ref

class SingleValueAction(
    val function: (Any?) -> Unit,
    val holder: Ref.ObjectRef<Any?>,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> function(holder.element)
            else -> function(holder.element)
        }
    }
}
