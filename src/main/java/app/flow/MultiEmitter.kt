/*
 * One FlowCollector whose emit branches on kind, with state, collector and action reinterpreted by
 * casts in each branch. The two secondary constructors build kinds 0 and 1; the other kinds come
 * from the primary constructor. Branches forward values downstream, launch work through xq.f0_2.z,
 * or write into the k1 holders passed in, so what each field holds depends entirely on kind.
 */
package app.flow

import app.coroutines.CoroutineBlock
import kotlin.collections.CollectionsKt
import kotlin.coroutines.CoroutineContext

class MultiEmitter(
    val state: Any,
    val collector: Any,
    val action: Any,
    val kind: Int
) : FlowCollector {

    constructor(
        flag: kotlin.jvm.internal.c0_2,
        collector: FlowCollector,
        predicate: Function2<*, *, *>
    ) : this(flag, collector, predicate as eq.i_2, 0)

    /**
     * Kind 1 keeps the context, a cr.w_2.b(context) result computed once at construction, and an
     * ag.b_2 built around the downstream collector.
     */
    constructor(
        collector: FlowCollector,
        context: CoroutineContext
    ) : this(context, cr.w_2.b(context), ag.b_2(22, null, collector), 1)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val flag = state as kotlin.jvm.internal.c0_2
                // Once the flag is set, every later value is forwarded without calling the
                // predicate.
                if (flag.a) {
                    (collector as FlowCollector).emit(value)
                    return
                }
                // Values are dropped while the predicate returns true; the first false sets the
                // flag and is forwarded, e.g. predicate x<3 over 1, 4, 2 emits 4 and then 2.
                val predicate = action as suspend (Any?) -> Any?
                if ((predicate(value) as Boolean)) return
                flag.a = true
                (collector as FlowCollector).emit(value)
            }

            1 -> {
                br.c_2.c(
                    state as CoroutineContext,
                    value,
                    collector,
                    action as ag.b_2
                )
            }

            // Add cases append the op itself and remove cases drop op.a, so the list in state
            // persists across emits.
            2 -> {
                val op = value as f0.i_2
                val queue = state as ArrayList<Any?>
                when (op) {
                    is f0.g_2 -> queue.add(op)
                    is f0.h_2 -> queue.remove(op.a)
                    is f0.e_2 -> queue.add(op)
                    is f0.f_2 -> queue.remove(op.a)
                    is f0.l_2 -> queue.add(op)
                    is f0.m -> queue.remove(op.a)
                    is f0.k_2 -> queue.remove(op.a)
                }
                // The CollectionsKt.P result on the list, possibly null, is passed into a
                // CoroutineBlock launched with xq.f0_2.z on collector.
                val last = CollectionsKt.P(queue) as f0.i_2?
                val out = collector as xq.c0_2
                xq.f0_2.z(
                    out, null,
                    CoroutineBlock(action as h1.e4_2, last, null, 22),
                    3
                )
            }

            // The job held in ref is cancelled and joined before the next block is launched, so
            // the earlier block has finished first; the new job is stored back in ref.
            3 -> {
                val ref  = state as kotlin.jvm.internal.g0_2
                val previous = ref.a as xq.i1_2?
                if (previous != null) {
                    previous.cancel(i1.d_2())
                    previous.join()
                }
                val next = collector as xq.c0_2
                ref.a = xq.f0_2.z(next, null, he.j_2(action as Function2<*, *, *>, value, next, null, 1), 1)
            }

            4 -> {
                val insets = value as f.b_2
                val active = state as k1.c1_2<List<Any>>
                // With zero or one entry in the list the value is ignored.
                if (active.getValue().size > 1) {
                    (collector as k1.c1_2<Boolean>).setValue(true)
                    (action as k1.k1_2<Int>).i(insets.c)
                }
            }

            5 -> {
                val pair = value as Pair<*, *>
                val old = collector as kotlin.jvm.internal.e0_2
                val top = (pair.first as Number).toInt()
                val bottom = (pair.second as Number).toInt()
                val q = state as kotlin.jvm.internal.e0_2
                // The last (top, bottom) pair lives in state and collector; on a change, action
                // gets whether the new pair is smaller, e.g. (3,5) to (3,2) gives true, (3,5) to
                // (4,0) gives false.
                if (top != q.a || bottom != old.a) {
                    val down = top < q.a || top == q.a && bottom < old.a
                    (action as k1.y1_2<Any>).setValue(java.lang.Boolean.valueOf(down))
                    q.a = top
                    old.a = bottom
                }
            }

            6 -> {
                val expanded = value as Boolean
                val divider = collector as z.v1
                val controller = state as k1.y1_2<Any>
                // Collapsed always yields false; expanded yields the Boolean returned by the
                // function in action, called with divider.a.g() and divider.d's value.
                controller.setValue(
                    if (expanded) {
                        ((action as k1.c1_2<Any>)
                            .getValue() as Function2<Any?, Any?, Any?>)
                            .invoke(divider.a.g(), divider.d.getValue()) as Boolean
                    } else {
                        false
                    }
                )
            }

            else -> {
                val timer = action as k1.m1_2
                val loading = state as k1.c1_2<Any>
                // Values are ignored while loading is true; otherwise collector.i gets 4000 and
                // timer.i gets timer.h() + 1.
                if (loading.getValue() as Boolean) return
                (collector as k1.o1_2).i(4_000L)
                timer.i(timer.h() + 1)
            }
        }
    }
}
