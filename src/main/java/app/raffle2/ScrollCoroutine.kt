/*
 * Runs one of five suspend bodies on the captured PagerState, chosen by selector. invoke builds a
 * fresh instance through create and starts it with invokeSuspend(Unit). Each body is a two-state
 * machine on label. In state 0 it calls n8.h0_2.M on the result, sets label to 1 and makes at most
 * one suspending call, returning COROUTINE_SUSPENDED if that call suspends. On resumption, state 1
 * calls n8.h0_2.M on the result, and both paths end with Unit.
 */
package app.raffle2

import app.compose2.SectionTab
import app.layout.StartupTasks

class ScrollCoroutine(
    val pagerState: androidx.compose.foundation.pager.PagerState,
    continuation: kotlin.coroutines.Continuation<Any?>?,
    val selector: Int
) :
    kotlin.coroutines.jvm.internal.SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the first step and 1 after it. Any other value throws IllegalStateException.
     */
    var label: Int = 0

    /**
     * Keeps pagerState and completion and copies selector, except that any selector outside 0 to 3
     * becomes 4.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
        val completion = completion as kotlin.coroutines.Continuation<Any?>
        return when (selector) {
            0 -> {
                ScrollCoroutine(
                    pagerState,
                    completion,
                    0)
            }
            1 -> {
                ScrollCoroutine(
                    pagerState,
                    completion,
                    1)
            }
            2 -> {
                ScrollCoroutine(
                    pagerState,
                    completion,
                    2)
            }
            3 -> {
                ScrollCoroutine(
                    pagerState,
                    completion,
                    3)
            }
            else -> {
                ScrollCoroutine(
                    pagerState,
                    completion,
                    4)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A fresh instance keeps label per run. The casts throw unless p1 is a CoroutineScope and
        // p2 is a Continuation.
        return (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as kotlin.coroutines.Continuation<*>) as ScrollCoroutine).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val c = pagerState
        when (selector) {
            0 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

                when (label) {
                    0 -> {
                        n8.h0_2.M(
                            result
                        )
                        val t = SectionTab.HOW_IT_WORKS
                        // label is set before the call, so a resumption enters branch 1 instead of
                        // repeating the call.
                        label = 1
                        // Passes 1, null, this continuation and 6 to m0.y_2.g.
                        if (m0.y_2.g(c, 1, null, this, 6) == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        n8.h0_2.M(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

                when (label) {
                    0 -> {
                        n8.h0_2.M(
                            result
                        )
                        // label becomes 1 even when the condition skips the call. So a current
                        // value of 0 ends at once with Unit, while 3 calls m0.y_2.g with 2.
                        label = 1
                        // Scrolls to the previous page when there is one.
                        if (((c.d.c as k1.m1_2).h() - 1) >= 0
                        && m0.y_2.g(
                                c,
                                (c.d.c as k1.m1_2).h() - 1,
                                null, this,
                                6
                            ) == suspended
                        ) {
                            return suspended
                        }
                    }
                    1 -> {
                        n8.h0_2.M(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

                when (label) {
                    0 -> {
                        n8.h0_2.M(
                            result
                        )
                        // With a current value of 4 and c.l() of 5, the value 5 is not below 5, so
                        // no call runs and Unit is returned.
                        label = 1
                        // Scrolls to the next page when there is one.
                        if (((c.d.c as k1.m1_2).h() + 1) < c.l()
                        && m0.y_2.g(
                                c,
                                (c.d.c as k1.m1_2).h() + 1,
                                null, this,
                                6
                            ) == suspended
                        ) {
                            return suspended
                        }
                    }
                    1 -> {
                        n8.h0_2.M(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            3 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

                when (label) {
                    0 -> {
                        n8.h0_2.M(
                            result
                        )
                        label = 1
                        // Passes b0.p1_2.Default and a new StartupTasks(2, 1, null) to m0.y_2.q,
                        // with this as the continuation.
                        if (m0.y_2.q(
                                c,
                                b0.p1_2.Default,
                                StartupTasks(2, 1, null),
                                this
                            ) == suspended
                        ) {
                            return suspended
                        }
                    }
                    1 -> {
                        n8.h0_2.M(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                // Runs for selector 4 and for any other selector outside 0 to 3.
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

                when (label) {
                    0 -> {
                        n8.h0_2.M(
                            result
                        )
                        label = 1
                        // Passes 0 and this continuation to m0.y_2.r.
                        if (m0.y_2.r(c, 0, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        n8.h0_2.M(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return Unit
            }
        }
    }
}
