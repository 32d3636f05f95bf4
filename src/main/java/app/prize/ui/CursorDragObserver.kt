/*
 * Drag observer that moves a cursor as a drag proceeds. The start call a works out a position from
 * manager.l(true) through the layout, stores it in o and s, resets q and marks r as Cursor. Each d
 * call combines q with the new position, maps the layout result through manager.b and sends a new
 * value through manager.c only when it differs from n().b. b and onStop clear r and s, while c and
 * onCancel do nothing.
 */
package app.prize.ui

import app.prize.ui.e0_2
import app.prize.ui.m1_2
import app.prize.ui.s0_2

class CursorDragObserver(
    val state: m1_2
) : q0.i1_2 {
    override fun a(position: Long, velocity: e0_2) {
        val manager = state
        val horizontalOffsetPx = s0_2.a(manager.l(true))
        val layout = manager.d?.d()
        if (layout != null) {
            val lineIndex = layout.e(horizontalOffsetPx)
            manager.o = lineIndex
            val mutableState = manager.s
            h2.d_2(lineIndex).also { mutableState.value = it }
            // q is reset to 0L so that the combinations d makes through h2.d_2.h start from zero
            // for this drag.
            manager.q = 0L
            manager.r.value = q0.k0_2.Cursor
            manager.v(false)
        }
    }

    override fun b() {
        state.r.value = null
        state.s.value = null
    }

    override fun c() {}

    override fun d(position: Long) {
        val manager = state
        manager.q = h2.d_2.h(manager.q, position)
        val mode = manager.d
        if (mode != null) {
            val layout = mode.d()
            if (layout != null) {
                val packed = h2.d_2.h(manager.o, manager.q)
                manager.s.value = h2.d_2(packed)
                val mapping = manager.b
                // i() must return non-null while dragging, or the !! throws.
                val state = manager.i()!!
                val charOffset = mapping.j(layout.b(state.a_3, true))
                // charOffset is passed for both arguments, so an offset of 5 gives m0_2.b(5, 5).
                val range = m3.m0_2.b(charOffset, charOffset)
                if (!m3.y0_2.b(range, manager.n().b)) {
                    val md = manager.d
                    // Haptic feedback a(9) fires only when d is null or its q holds true;
                    // HandleDragObserver sets that q to true when a handle drag starts.
                    if (md == null || md.q.value as Boolean) {
                        val haptics = manager.k
                        if (haptics != null) {
                            (haptics as q2.d_2).a(9)
                        }
                    }
                    // The new value goes out through c and is also kept in w. Equal values are
                    // skipped, so repeated d calls at the same character send nothing new.
                    manager.c.invoke(m1_2.e(manager.n().a, range))
                    manager.w = m3.y0_2(range)
                }
            }
        }
    }

    override fun onCancel() {}

    override fun onStop() {
        state.r.value = null
        state.s.value = null
    }
}
