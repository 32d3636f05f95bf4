/*
 * Filters or forwards values for a downstream collector depending on which constructor built it:
 * kind 0, from DistinctFlow, suppresses repeats against the value kept in lastValue.a, while kind
 * 1 forwards everything and records failures in that holder.
 */
package app.flow

import kotlin.jvm.internal.Intrinsics

class DistinctCollector : FlowCollector {
    val kind: Int
    val lastValue: kotlin.jvm.internal.g0_2
    val downstream: FlowCollector

    constructor(flow: DistinctFlow, lastValue: kotlin.jvm.internal.g0_2, downstream: FlowCollector) {
        this.kind = 0
        this.lastValue = lastValue
        this.downstream = downstream
    }

    constructor(downstream: FlowCollector, lastValue: kotlin.jvm.internal.g0_2) {
        this.kind = 1
        this.downstream = downstream
        this.lastValue = lastValue
    }

    override suspend fun emit(value: Any?) {
        when(this.kind) {
            0 -> {
                val prev = this.lastValue
                val last = prev.a
                // The preset br.c_2.b marker lets the first value through; later values pass only
                // when Intrinsics.b(last, value) is false.
                if (last === br.c_2.b || !Intrinsics.b(last, value)) {
                    prev.a = value
                    this.downstream.emit(value)
                }
            }

            else -> {
                try {
                    this.downstream.emit(value)
                } catch (ex: Throwable) {
                    lastValue.a = ex
                    throw ex
                }
            }
        }
    }
}
