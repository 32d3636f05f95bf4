/*
 * Composes a horizontal slider from a value, range and steps. It derives pixel bounds from the
 * available width and keeps the coroutine scope, offsets, drag state and conversion functions in
 * composer slots. It then passes the fraction and pressModifier.e(dragModifier) to
 * SliderParts.renderSlider. The drag callback (SliderCallbacks kind 0), SliderPressGesture and the
 * end action (SliderCallbacks kind 1) share the same rawOffset, pressOffset and Ref.FloatRef
 * bounds, and values go out through stateHolder. Slots are read with Q() in a fixed order and cast
 * to fixed types, so these steps must not be reordered or skipped.
 */
package app.slider

import app.layout.g2_2
import app.coroutines.x1_2
import app.compose2.c1_2
import app.compose2.k1_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

class SliderContent(
    val valueRange: sq.h_2,
    val value: Float,
    val steps: List<*>,
    val interactionSource: f0.j_2,
    val enabled: Boolean,
    val colors: SliderColorSet,
    val stateHolder: c1_2,
) : mq.n_2 {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val constraintsScope = scopeArg as h0.v_2
        val composer = composerArg as k1.m
        var flags = changedArg as Int
        // When bits 2 and 4 (mask 6) are both clear, the flags get 4 if
        // composerImpl.g(constraintsScope) is true and 2 otherwise.
        if ((flags and 6) == 0) {
            flags = flags or (if ((composer as k1.k0_2).g(constraintsScope)) 4 else 2)
        }
        // 0x13 masks bits 1, 2 and 16, so shouldRender is false only when bits 2 and 16 are set
        // and bit 1 is clear.
        val shouldRender = (flags and 0x13) != 18
        val changedBit = flags and 1
        val composerImpl = composer as k1.k0_2
        if (composerImpl.T(changedBit, shouldRender)) {
            k1.n_2.a
            val isRtl = if (composerImpl.k(g2_2.n) == y3.t_2.Rtl) true else false
            val width = y3.b_2.i(constraintsScope.b).toFloat()
            val maxPx = Ref.FloatRef()
            val minPx = Ref.FloatRef()
            val density = composerImpl.k(g2_2.h) as y3.d_2
            val inset = SliderParts.thumbInset
            // Offsets run between the thumb inset and the width less that inset.
            maxPx.element = Math.max(width - density.k0(inset), 0.0f)
            // minPx is capped at maxPx so the bounds never cross: width 300 with a 10 px inset
            // gives 10..290, while width 5 gives 0..0.
            minPx.element = Math.min(density.k0(inset), maxPx.element)
            var scopeSlot: Any? = composerImpl.Q()
            val empty = k1.l_2.b
            // A slot equal to k1.l_2.b holds nothing yet, so the value is created and saved with
            // n0, and later passes reuse it.
            if (scopeSlot === empty) {
                scopeSlot = k1.g_2.n(EmptyCoroutineContext, composer)
                composerImpl.n0(scopeSlot)
            }
            val coroutineScope = scopeSlot as xq.c0_2
            var offsetSlot: Any? = composerImpl.Q()
            // The initial offset is computed only on the first pass; range 0..10, value 5 and
            // bounds 10..290 give fraction 0.5 for y9.s.G.
            if (offsetSlot === empty) {
                val start = (valueRange.e() as Number).toFloat()
                val end = (valueRange.f() as Number).toFloat()
                val min = minPx.element
                val max = maxPx.element
                val span = end - start
                var fraction = if (span == 0.0f) 0.0f else (value - start) / span
                if (fraction < 0.0f) {
                    fraction = 0.0f
                }
                val initialOffset = y9.s.G(min, max, if (fraction > 1.0f) 1.0f else fraction)
                val offsetState = k1_2(initialOffset)
                composerImpl.n0(offsetState)
                offsetSlot = offsetState
            }
            val rawOffset = offsetSlot as k1_2
            var pressSlot: Any? = composerImpl.Q()
            if (pressSlot === empty) {
                pressSlot = k1_2(0.0f)
                composerImpl.n0(pressSlot)
            }
            val pressOffset = pressSlot as k1_2
            // Kotlin's or evaluates every operand, so each comparison call runs on every pass;
            // when any is true the drag state is rebuilt around the same rawOffset and
            // pressOffset.
            val dragChanged = composerImpl.d(minPx.element) or composerImpl.d(maxPx.element) or composerImpl.g(valueRange)
            var dragSlot: Any? = composerImpl.Q()
            if (dragChanged || dragSlot === empty) {
                dragSlot = SliderDraggableState(SliderCallbacks(rawOffset, pressOffset, minPx, maxPx, stateHolder, valueRange, 0))
                composerImpl.n0(dragSlot)
            }
            val draggableState = dragSlot as SliderDraggableState
            val scaleChanged = composerImpl.g(valueRange) or composerImpl.d(minPx.element) or composerImpl.d(maxPx.element)
            var scaleSlot: Any? = composerImpl.Q()
            if (scaleChanged || scaleSlot === empty) {
                scaleSlot = ScaleToOffsetFunction(valueRange, minPx, maxPx)
                composerImpl.n0(scaleSlot)
            }
            @Suppress("UNCHECKED_CAST")
            val scaleToOffset = scaleSlot as Function1<Any?, Any?>
            SliderParts.syncOffset(scaleToOffset, valueRange, sq.g_2(minPx.element, maxPx.element), rawOffset, value, composer, 3072)
            // The end action is rebuilt when steps, either bound, the scope or the drag state
            // differ, and it is wrapped by k1.g_2.E before the press gesture and DragStopHandler
            // use it.
            val stopChanged = composerImpl.i(steps) or composerImpl.d(minPx.element) or composerImpl.d(maxPx.element) or
                composerImpl.i(coroutineScope) or composerImpl.i(draggableState) or composerImpl.g(null)
            var stopSlot: Any? = composerImpl.Q()
            if (stopChanged || stopSlot === empty) {
                stopSlot = SliderCallbacks(rawOffset, steps, minPx, maxPx, coroutineScope, draggableState, 1)
                composerImpl.n0(stopSlot)
            }
            @Suppress("UNCHECKED_CAST")
            val gestureEndAction = k1.g_2.E(stopSlot as Function1<Any?, Any?>, composer)
            val modifierCompanion: b2.q_2 = b2.t_2.Companion
            val pressModifier = b2.a_2.a(
                modifierCompanion,
                SliderPressGesture(enabled, draggableState, interactionSource, width, isRtl, pressOffset, rawOffset, gestureEndAction)
            )
            val orientation = x1_2.Horizontal
            val dragging = draggableState.dragging.value as Boolean
            val endChanged = composerImpl.g(gestureEndAction)
            var endSlot: Any? = composerImpl.Q()
            if (endChanged || endSlot === empty) {
                endSlot = DragStopHandler(0, null, gestureEndAction)
                composerImpl.n0(endSlot)
            }
            val dragModifier = d0.q0_2.a(
                modifierCompanion, draggableState, orientation, enabled, interactionSource, dragging,
                endSlot as mq.n_2, isRtl, 32
            )
            // The rendered fraction comes from value, not rawOffset: range 0..10 and value 12 give
            // 1; widthPx is the span between the bounds, such as 280 for 10..290.
            val coerced = sq.n_2.b(value, (valueRange.e() as Number).toFloat(), (valueRange.f() as Number).toFloat())
            val start = (valueRange.e() as Number).toFloat()
            val span = (valueRange.f() as Number).toFloat() - start
            var fraction = if (span == 0.0f) 0.0f else (coerced - start) / span
            if (fraction < 0.0f) {
                fraction = 0.0f
            }
            val clampedFraction = if (!(fraction > 1.0f)) fraction else 1.0f
            val widthPx = maxPx.element - minPx.element
            val combined = pressModifier.e(dragModifier)
            SliderParts.renderSlider(enabled, clampedFraction, steps, colors, widthPx, interactionSource, combined, composer, 0)
        } else {
            // When shouldRender fails, none of the above runs and only composerImpl.W() is called.
            composerImpl.W()
        }
        return Unit
    }
}
