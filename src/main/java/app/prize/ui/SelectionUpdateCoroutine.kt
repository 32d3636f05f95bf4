/*
 * Suspend lambda with two jobs, chosen by the constructor that built it. Both constructors store
 * their inputs in the same fields, so each field means something different for each kind. Kind 0
 * runs v_2 on the w_2 context for a non-empty label, maps the returned packed range through target
 * and applies it only if it is still current. Kind 1 needs an a3_2 receiver; it sets the tracker's
 * e from node, anchor and offset and registers two callbacks with the tracker.
 */
package app.prize.ui

import app.prize.ui.h0_2
import app.prize.ui.m1_2
import app.prize.ui.s
import app.prize.ui.u_2
import app.prize.ui.v_2
import app.prize.ui.w_2
import app.coroutines.a3_2
import app.coroutines.w3_2
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job

class SelectionUpdateCoroutine : suspend (Any?) -> Any? {
    val kind: Int
    var scope: Any?
    val label: Any?
    val offset: Long
    val value: Any?
    val owner: Any?
    val target: Any?

    constructor(
        scope: s,
        label: String,
        offset: Long,
        value: m3.y0_2?,
        owner: m1_2,
        target: r3.v_2
    ) {
        kind = 0
        this.scope = scope
        this.label = label
        this.offset = offset
        this.value = value
        this.owner = owner
        this.target = target
    }

    /**
     * Sets kind 1 and leaves scope null. tracker goes to label, node to value, anchor to owner,
     * position to offset and job to target.
     */
    constructor(
        tracker: w3_2,
        node: d0.i_2,
        anchor: d0.d_2,
        position: Long,
        job: Job
    ) {
        kind = 1
        scope = null
        label = tracker
        value = node
        owner = anchor
        offset = position
        target = job
    }

    override suspend fun invoke(receiverScope: Any?): Any? {
        return when (kind) {
            0 -> {
                val t = target as r3.v_2
                val text = label as String
                val manager = owner as m1_2
                val sc = scope as w_2

                // An empty label, or an offset for which y0_2.c is true, skips the suspend call
                // and leaves ps null, so nothing is applied.
                val ps = if (text.length != 0 && !m3.y0_2.c(offset)) {
                    val v = v_2(text, offset, sc, null)
                    withContext(sc.a, u_2(sc, v, null))
                } else {
                    null
                }

                val range = ps as m3.y0_2?
                if (range != null) {
                    // Both ends sit in one Long, in the high 32 bits and the low 32 bits. For
                    // example, (3 shl 32) or 7 yields 3 and 7, which are then mapped as t.j(3) and
                    // t.j(7).
                    val packed = range.a
                    // map both ends of the suggested range back to the original text
                    val mapped = m3.m0_2.b(
                        t.j((packed shr 32).toInt()),
                        t.j((packed and 0xffffffffL).toInt())
                    )
                    // withContext suspended, so the manager may have changed in the meantime. The
                    // result is dropped when y0_2.a matches it against value, when the current
                    // text no longer equals label, or when manager.b is no longer the same object
                    // as t.
                    if (m3.y0_2.a(mapped, value as m3.y0_2?) || !(manager.n().a.b == text && t === manager.b)) {
                        // no-op
                    } else {
                        manager.c.invoke(m1_2.e(manager.n().a, mapped))
                        manager.w = m3.y0_2(mapped)
                    }
                }
                Unit
            }
            else -> {
                val anchor = owner as d0.d_2
                val node = value as d0.i_2
                val tracker = label as w3_2
                val pointerScope = receiverScope as a3_2
                tracker.e = d0.i_2.Z0(node, anchor, offset)
                val job = target as Job
                val onEvent = h0_2(node, tracker, job, pointerScope)
                val onEnd = cm.d_2(node, tracker, anchor, 2)
                tracker.a(onEvent, onEnd)
                Unit
            }
        }
    }
}
