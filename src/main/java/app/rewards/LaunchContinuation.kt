/*
 * Stores block.g().b() in the shared IntRef and passes argument to scope. Only when loading is
 * set, it also sends block.h a d_2 built from argument, its hash (0 for null) and the stored
 * value.
 */
package app.rewards

import kotlin.jvm.internal.Ref
import r5.c0_2
import r5.d_2
import r5.m0_2

internal class LaunchContinuation(
    private val owner: Ref.IntRef,
    private val block: c0_2,
    private val argument: Any?,
    private val loading: Boolean
) {
    suspend fun invoke(scope: m0_2) {
        val attempts = block.g().b()
        owner.element = attempts
        scope.b(argument)
        if (loading) {
            val msg = d_2(argument, argument?.hashCode() ?: 0, owner.element)
            block.h.H(msg)
        }
    }
}
