/*
 * Holds four slider and list callbacks in one class: kind picks the branch, and each branch reads
 * the six constructor values as its own types. Kind 0 applies a drag delta to the shared offset
 * states and reports a new value, and kind 1 (used by SliderContent as the gesture-end action)
 * finds the tick nearest the current offset and starts a SettleAnimation toward it. Kind 2 places
 * measured children, and any other kind registers list items with a list scope. Bounds arrive as
 * Ref.FloatRef holders, so each call sees the values last written to them.
 */
package app.slider

import java.io.Serializable

import app.compose2.c1_2
import app.compose2.k1_2
import kotlin.jvm.internal.Ref
import z2.l1_2

class SliderCallbacks(
    val offsetA: Any?,
    val rangeBounds: Any?,
    val rangeFactors: Any?,
    val offsetB: Serializable?,
    val animatable: Any?,
    val items: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val offset = offsetA as k1_2
                val pressOffset = rangeBounds as k1_2
                val minPx = rangeFactors as Ref.FloatRef
                val maxPx = offsetB as Ref.FloatRef
                val onValueChange = animatable as c1_2
                val range = items as sq.h_2
                val delta = arg as Float
                val moved = offset.h() + delta
                // The new offset is the old offset plus pressOffset plus delta, and pressOffset is
                // cleared right after, so a pending press is added only once; offset 50, press 10
                // and delta 5 give 65.
                offset.i(pressOffset.h() + moved)
                var fraction = 0.0f
                pressOffset.i(0.0f)
                // The stored offset stays as computed; only the result of sq.n_2.b with the pixel
                // bounds feeds the reported value.
                val coerced = sq.n_2.b(offset.h(), minPx.element, maxPx.element)
                val callback = onValueChange.value as Function1<Any?, Any?>
                val min = minPx.element
                val max = maxPx.element
                val start = (range.e() as Number).toFloat()
                val end = (range.f() as Number).toFloat()
                val span = max - min
                // With bounds 20 and 220, an offset of 70 gives ratio 0.25; an empty span gives 0,
                // and the fraction is kept inside 0..1 before mapping.
                val ratio = if (span == 0.0f) 0.0f else (coerced - min) / span
                if (!(ratio < 0.0f)) {
                    fraction = ratio
                }
                // Map the offset back onto the value range.
                callback.invoke(y9.s.G(start, end, if (fraction > 1.0f) 1.0f else fraction))
                return Unit
            }
            1 -> {
                val offset = offsetA as k1_2
                val tickFractions = rangeBounds as List<*>
                val minPx = rangeFactors as Ref.FloatRef
                val maxPx = offsetB as Ref.FloatRef
                val scope = animatable as xq.c0_2
                val draggableState = items as SliderDraggableState
                val velocity = arg as Float
                val current = offset.h()
                val min = minPx.element
                val max = maxPx.element
                var nearest: Any?
                if (tickFractions.isEmpty()) {
                    nearest = null
                } else {
                    nearest = tickFractions[0]
                    var bestDistance = Math.abs(y9.s.G(min, max, (nearest as Number).toFloat()) - current)
                    val last = tickFractions.lastIndex
                    var index = 1
                    if (1 <= last) {
                        while (true) {
                            val candidate = tickFractions[index]
                            val distance = Math.abs(y9.s.G(min, max, (candidate as Number).toFloat()) - current)
                            // The comparison is strict, so on equal distances the earlier tick
                            // wins; bounds 0..100, ticks 0, 0.5 and 1, and current 40 give
                            // distances 40, 10 and 60, picking 0.5 and target 50.
                            if (bestDistance.compareTo(distance) > 0) {
                                nearest = candidate
                                bestDistance = distance
                            }
                            if (index == last) {
                                break
                            }
                            index++
                        }
                    }
                }
                val target = nearest as Float?
                val targetOffset = if (target != null) y9.s.G(min, max, target) else current
                if (current == targetOffset) {
                    draggableState.dragging.value as Boolean
                } else {
                    // Animate towards the nearest tick.
                    xq.f0_2.z(scope, null, SettleAnimation(draggableState, current, targetOffset, velocity, null), 3)
                }
                return Unit
            }
            2 -> {
                val placeables = offsetA as Array<l1_2?>
                val measurables = rangeBounds as List<*>
                val measureScope = rangeFactors as z2.u0_2
                val boxWidth = offsetB as kotlin.jvm.internal.e0_2
                val boxHeight = animatable as kotlin.jvm.internal.e0_2
                val policy = items as h0.s
                val placementScope = arg as z2.k1_2
                var index = 0
                // Placeables and measurables are paired by index, and the loop runs over the
                // placeables array, so measurables needs at least that many entries; boxWidth.a
                // and boxHeight.a are read at placement time.
                for (placeable in placeables) {
                    h0.q_2.b(
                        placementScope, placeable as l1_2, measurables[index] as z2.r0_2,
                        measureScope.layoutDirection, boxWidth.a, boxHeight.a, policy.a
                    )
                    index++
                }
                return Unit
            }
            else -> {
                val entries = offsetA as List<*>
                val callback = rangeBounds as Function1<*, *>
                val buffer = rangeFactors as ArrayList<*>
                val text = offsetB as String?
                val firstState = animatable as c1_2
                val secondState = items as c1_2
                val listScope = arg as j0.g_2
                // The item count comes from entries, and the content built by ze.u_2 captures the
                // entries, callback, buffer, text and both states.
                val size = entries.size
                val keyFactory = ae.q_2(entries, 17)
                val itemContent = ze.u_2(entries, callback, buffer, text, entries, firstState, secondState)
                listScope.r(size, null, keyFactory, u1.c_2(itemContent, true, 2039820996))
                return Unit
            }
        }
    }
}
