/*
 * A two-argument suspend lambda that calls r_2.a(owner, source, flag, this) once and returns its
 * result, written as a coroutine state machine. invoke gets a fresh copy from create and starts it
 * with invokeSuspend(Unit). With label 0 the call is made; if it suspends, the later resume
 * re-enters invokeSuspend with label 1 and the produced value. Kind 0 passes flag 0 and casts the
 * result to xa.j_2, while any other kind passes flag 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.net.transport

import kotlin.jvm.functions.Function2
import app.net.transport.r_2
import kotlin.throwOnFailure

class ConfigSuspendFunction(
    @JvmField val owner: r_2,
    @JvmField val source: xa.i_2,
    completion: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val kind: Int
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds 0 before the first step and 1 after r_2.a has been called; any other value makes
     * invokeSuspend throw.
     */
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> {
        // create ignores value, and a copy made from any nonzero kind gets kind 1.
        when (kind) {
            0 ->
                return ConfigSuspendFunction(owner, source, completion, 0)
            else ->
                return ConfigSuspendFunction(owner, source, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 ->
                return (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as ConfigSuspendFunction).invokeSuspend(Unit)
            else ->
                return (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as ConfigSuspendFunction).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val coroutineSuspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                var response = result
                when (label) {
                    0 -> {
                        // throwOnFailure rethrows the exception held in a failed Result instead of
                        // going on.
                        result.throwOnFailure()
                        // label is set before the call, so a resume after suspension takes the
                        // label 1 branch rather than calling r_2.a again.
                        this.label = 1
                        response = r_2.a(
                            this.owner,
                            this.source,
                            0,
                            this
                        )
                        if (response === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> {
                        // On resume, response still holds the resumed value, which falls through
                        // to the cast below.
                        result.throwOnFailure()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The cast throws ClassCastException when the result is not an xa.j_2.
                val imageResult = response as xa.j_2
                return response
            }
            else -> {
                val coroutineSuspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        this.label = 1
                        val response = r_2.a(
                            this.owner,
                            this.source,
                            1,
                            this
                        )
                        return if (response === coroutineSuspended) coroutineSuspended
                        else response
                    }
                    1 -> {
                        result.throwOnFailure()
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
