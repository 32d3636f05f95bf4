/*
 * Bundles several unrelated one-argument callbacks into one Function1 class: the kind given at
 * construction picks the branch of invoke, and callback, target and floatArg mean something
 * different in each branch. The branches cover a value update that reports whether a listener ran,
 * a per-frame step that advances a decay state and reports its change, two placement calls, a
 * scroll step, two routines that fill an update object, a path draw and a rounded-rectangle draw
 * sized from list state. Each branch casts its captured objects and the argument to fixed types. A
 * kind paired with other types fails with a ClassCastException at call time.
 */
package app.slider

import android.graphics.PointF
import android.view.ScaleGestureDetector

import app.coroutines.g2_2
import app.coroutines.w3_2
import app.ui4.tb
import app.compose2.f3_2
import kotlin.jvm.internal.Ref
import z2.k1_2
import z2.l1_2

class GestureCallbacks : Function1<Any?, Any?> {
    val kind: Int
    val floatArg: Float
    val callback: Any?
    val target: Any?

    constructor(floatArg: Float, callback: Any?, target: Any?, kind: Int) {
        this.kind = kind
        this.floatArg = floatArg
        this.callback = callback
        this.target = target
    }

    /**
     * The three constructors store the same four fields and differ only in parameter order and,
     * for the last one, in requiring an l1_2 as callback, so callers pick the overload by argument
     * types; kind 0 to 7 have their own branches and any other kind runs the last one.
     */
    constructor(callback: Any?, floatArg: Float, target: Any?, kind: Int) {
        this.kind = kind
        this.callback = callback
        this.floatArg = floatArg
        this.target = target
    }

    constructor(callback: l1_2?, target: Any?, floatArg: Float, kind: Int) {
        this.kind = kind
        this.callback = callback
        this.target = target
        this.floatArg = floatArg
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val range = callback as sq.h_2
                val onChange = target as Function1<Any?, Any?>
                val coerced = sq.n_2.b(arg as Float, (range.e() as Number).toFloat(), (range.f() as Number).toFloat())
                val changed: Boolean
                // The listener runs only when the value from sq.n_2.b differs from floatArg, and
                // the Boolean result tells whether it ran; with floatArg 3 and a result of 3,
                // false is returned and onChange is not called.
                if (coerced == floatArg) {
                    changed = false
                } else {
                    onChange.invoke(coerced)
                    changed = true
                }
                return changed
            }
            1 -> {
                val decay = callback as w3_2
                val onDelta = target as Function1<Any?, Any?>
                val frameTime = arg as Long
                // Long.MIN_VALUE in decay.b means no frame has been seen yet, so the first frame
                // records its own time and its elapsed time is zero.
                if (decay.b == Long.MIN_VALUE) {
                    decay.b = frameTime
                }
                val current = decay.e
                val currentVector = z.l_2(current)
                val scale = floatArg
                val zero = w3_2.f
                // A zero scale plays the whole animation at once.
                val playTime = if (scale == 0.0f) decay.a.b(z.l_2(current), zero, decay.c)
                else oq.c_2.c((frameTime - decay.b) / scale)
                // decay.b is overwritten with every frame time, so the value given to oq.c_2.c is
                // the gap since the previous frame divided by floatArg; frames at 16 and 32 with
                // floatArg 2 give 8.
                val next = (decay.a.h(playTime, currentVector, zero, decay.c) as z.l_2).a
                decay.c = decay.a.s(playTime, currentVector, zero, decay.c) as z.l_2
                decay.b = frameTime
                // The callback gets the old decay.e minus the new one, which is this frame's step
                // rather than a running total; decay.e then holds the new value for the next
                // frame.
                val delta = decay.e - next
                decay.e = next
                onDelta.invoke(delta)
                return Unit
            }
            2 -> {
                val placeable = callback as l1_2
                val density: y3.d_2 = target as z2.u0_2
                k1_2.i(arg as k1_2, placeable, density.w0(floatArg), 0)
                return Unit
            }
            3 -> {
                val placeable = callback as l1_2
                val node = target as tb
                val scope = arg as k1_2
                val animation = node.O
                // When node.O is non-null its current value replaces floatArg as x; toInt
                // truncates toward zero, so 12.7 places at 12 and -3.9 at -3.
                k1_2.n(scope, placeable, (if (animation != null) (animation.e() as Number).toFloat() else floatArg).toInt(), 0)
                return Unit
            }
            4 -> {
                val consumed = callback as Ref.FloatRef
                val scrollScope: g2_2 = target as j0.q_2
                val animationScope = arg as z.i_2
                var limit = floatArg
                var next = 0.0f
                // next is the current animation value capped at floatArg in its direction: with
                // limit 50, current 30 gives 30 and current 70 gives 50; negative limits cap from
                // below, and a zero limit leaves next at 0.
                if (limit > 0.0f) {
                    val current = (animationScope.e.value as Number).toFloat()
                    if (!(current > limit)) {
                        limit = current
                    }
                    next = limit
                } else if (limit < 0.0f) {
                    val current = (animationScope.e.value as Number).toFloat()
                    if (!(current < limit)) {
                        limit = current
                    }
                    next = limit
                }
                // consumed holds what earlier frames already reported, so only the new part is
                // sent; consumed 20 and next 30 send 10 to scrollScope.a, and consumed grows by
                // that full 10 even if less was taken.
                val delta = next - consumed.element
                // Stop once the scroll is not fully consumed or the target is reached early.
                if (delta != scrollScope.a(delta) || next != (animationScope.e.value as Number).toFloat()) {
                    animationScope.a()
                }
                consumed.element += delta
                return Unit
            }
            5 -> {
                val zoomTarget = callback as ke.a_2
                val pivot = target as PointF
                val update = arg as ne.d_2
                // This fills the update with floatArg, the captured zoom target and a fixed pivot,
                // with e false; kind 6 differs only in setting e true and in reading its target
                // and focus from the gesture and detector when it runs.
                update.a = floatArg
                update.b = true
                update.d = null
                update.c = zoomTarget
                update.e = false
                update.f = true
                val focusX: Float? = pivot.x
                val focusY: Float? = pivot.y
                update.g = focusX
                update.h = focusY
                return Unit
            }
            6 -> {
                val gesture = callback as me.b_2
                val detector = target as ScaleGestureDetector
                val update = arg as ne.d_2
                update.a = floatArg
                update.b = true
                val zoomTarget = gesture.g
                update.d = null
                update.c = zoomTarget
                update.e = true
                update.f = true
                val focusX: Float? = detector.focusX
                val focusY: Float? = detector.focusY
                update.g = focusX
                update.h = focusY
                return Unit
            }
            7 -> {
                val offsetX = floatArg
                val path = callback as i2.t0_2
                val brush = target as i2.q_2
                val drawScope = arg as k2.c_2 as b3.n0_2
                // context.x().i() runs before drawing, and the finally block always passes the
                // value read from context.J() to u8.a_2.t, even when k2.f_2.j0 throws after the
                // two transform calls.
                drawScope.a()
                val context = drawScope.a.b
                val previousSize = context.J()
                context.x().i()
                try {
                    val transform = context.b as mc.e_2
                    transform.z(offsetX, 0.0f)
                    transform.s(45.0f, 0L)
                    k2.f_2.j0(drawScope, path, brush)
                } finally {
                    u8.a_2.t(context, previousSize)
                }
                return Unit
            }
            else -> {
                val listState = callback as j0.x_2
                val alpha = target as f3_2
                val contentScope = arg as k2.c_2
                val drawScope = contentScope as b3.n0_2
                drawScope.a()
                val canvas = drawScope.a
                val firstVisible = listState.h().k.firstOrNull() as j0.n_2?
                val index: Int?
                if (firstVisible != null) {
                    index = firstVisible.a
                } else {
                    index = null
                }
                if ((listState.j.a() || (alpha.value as Number).toFloat() > 0.0f) && index != null) {
                    // The low 32 bits of canvas.f(), read as a float, are divided by
                    // listState.h().n; 1000 over 50 gives 20, so index 10 with 5 visible entries
                    // yields top 200 and height 100, at x equal to the high-bits width minus the
                    // thickness.
                    val itemHeight = Float.fromBits((canvas.f() and 0xffffffffL).toInt()) / listState.h().n
                    val top = index.toInt() * itemHeight
                    val height = listState.h().k.size * itemHeight
                    val color = i2.c0_2.c
                    val width = Float.fromBits((canvas.f() shr 32).toInt())
                    val thickness = floatArg
                    // Offsets and sizes are packed as two float bit patterns in one long.
                    val topLeft = ((width - drawScope.k0(thickness)).toRawBits().toLong() shl 32) or
                        (top.toRawBits().toLong() and 0xffffffffL)
                    val size = (drawScope.k0(thickness).toRawBits().toLong() shl 32) or
                        (height.toRawBits().toLong() and 0xffffffffL)
                    val alphaValue = (alpha.value as Number).toFloat()
                    val cornerDp = 4.toFloat()
                    val radiusX = drawScope.k0(cornerDp)
                    val radiusY = drawScope.k0(cornerDp)
                    k2.f_2.r0(
                        drawScope, color, topLeft, size,
                        (radiusX.toRawBits().toLong() shl 32) or (radiusY.toRawBits().toLong() and 0xffffffffL),
                        null, alphaValue, 208
                    )
                }
                return Unit
            }
        }
    }
}
