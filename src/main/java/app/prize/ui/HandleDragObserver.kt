/*
 * Drag observer for one selection handle: the start handle when isStart is true, the end handle
 * otherwise. c starts the drag by marking r with SelectionStart or SelectionEnd and seeding o, s
 * and q from manager.l(isStart). Each d call combines q with the position, updates s and passes
 * n(), i().a_3 and isStart on to m1_2.c. b and onStop clear r and s and then call v(true).
 */
package app.prize.ui

import app.prize.ui.d0_2
import app.prize.ui.e0_2
import app.prize.ui.m1_2
import app.prize.ui.s0_2

class HandleDragObserver(
    val state: m1_2,
    val isStart: Boolean
) : q0.i1_2 {
    override fun a(position: Long, velocity: e0_2) {}

    override fun b() {
        val manager = state
        manager.r.value = null
        manager.s.value = null
        manager.v(true)
    }

    override fun c() {
        val handleType = if (isStart) q0.k0_2.SelectionStart else q0.k0_2.SelectionEnd
        val manager = state
        // r is set before the layout check, so it stays marked even when d or its layout is null
        // and nothing else gets seeded.
        manager.r.value = handleType
        val offset = manager.l(isStart)
        val horizontalOffsetPx = s0_2.a(offset)
        val layout = manager.d?.d()
        if (layout != null) {
            val lineIndex = layout.e(horizontalOffsetPx)
            manager.o = lineIndex
            val mutableState = manager.s
            h2.d_2(lineIndex).also { mutableState.value = it }
            manager.q = 0L
            // Besides the shared seeding, a handle drag sets t to -1 and sets q of d to true,
            // which enables the haptic check in CursorDragObserver.
            manager.t = -1
            val mode = manager.d
            mode?.q?.value = true
            manager.v(false)
        }
    }

    override fun d(position: Long) {
        val manager = state
        manager.q = h2.d_2.h(manager.q, position)
        val packed = h2.d_2.h(manager.o, manager.q)
        manager.s.value = h2.d_2(packed)
        val current = manager.n()
        // i() must return non-null here, or the !! throws.
        val block = manager.i()!!
        val lm = q2.c_2(9)
        m1_2.c(
            manager, current, block.a_3, false, isStart, d0_2.e, true, lm
        )
        manager.v(false)
    }

    override fun onCancel() {}

    override fun onStop() {
        val manager = state
        manager.r.value = null
        manager.s.value = null
        manager.v(true)
    }
}
