/*
 * Two-float callback that passes p1 to source.firstValue.i and p2 to source.secondValue.i, in that
 * order.
 */
package app.ui4

import app.state.FlowSource
import app.state.StateSnapshot

// Writes both floats into the state's source and keeps the first one in valueRef.
class FloatPairUpdater(
    @JvmField val state: StateSnapshot,
    @JvmField val valueRef: kotlin.jvm.internal.d0_2,
    @JvmField val kind: Int
) : Function2<Float, Float, Unit> {
    override fun invoke(p1: Float, p2: Float) {
        when (kind) {
            0 -> {
                val source: FlowSource = state.source
                source.firstValue.i(p1)
                source.secondValue.i(p2)
                // Assigned after both writes, so if either i call throws, valueRef keeps its
                // previous value.
                valueRef.a = p1
            }
            else -> {
                val source: FlowSource = state.source
                source.firstValue.i(p1)
                source.secondValue.i(p2)
                valueRef.a = p1
            }
        }
    }
}
