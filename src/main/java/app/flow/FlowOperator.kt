/*
 * Dispatches collect on kind, casting source and transform to the types that kind needs, so a
 * mismatched pair fails with ClassCastException only when collected. Kind 0 runs a
 * ForwardingCollector over a SourceFlow and swallows a br.a_2 abort when it came from that
 * collector. Kind 1 hands an array of flows to br.c_2.a. Kinds 2 to 7 and every other value wrap
 * the collector in a ForwardingCollector tagged 9, 12, 14, 15, 16, 17 or 18.
 */
package app.flow

import kotlin.coroutines.coroutineContext

class FlowOperator(
    val kind: Int,
    val source: Any,
    val transform: Any
) : Flow {

    override suspend fun collect(collector: FlowCollector) {
        when (this.kind) {

            0 -> {
                val upstream = this.source as SourceFlow
                val caught = ForwardingCollector(1, this.transform as am.e_2, collector)
                try {
                    upstream.collect(caught)
                } catch (outer: br.a_2) {
                    // An abort raised by any other collector is rethrown so it reaches its own
                    // catcher; after our own, xq.f0_2.n runs with the current context.
                    if (outer.a !== caught) throw outer
                    xq.f0_2.n(coroutineContext)
                }
            }

            1 -> {
                val sources = this.source as Array<Flow>
                val mapper = am.l0_2(2, null, this.transform as jc.g0_2)
                br.c_2.a(collector, CombineArrayFactory.instance, mapper, sources)
            }

            2 -> {
                val jobUpstream = this.source as Flow
                jobUpstream.collect(ForwardingCollector(collector, this.transform as wf.n1_2, 9))
            }

            3 -> {
                val ts = this.source as Flow
                ts.collect(ForwardingCollector(collector, this.transform as ul.n_2, 12))
            }

            4 -> {
                val rs = this.source as Flow
                rs.collect(ForwardingCollector(collector, this.transform as wf.d1, 14))
            }

            5 -> {
                val vs = this.source as Flow
                vs.collect(ForwardingCollector(collector, this.transform as wf.a2_2, 15))
            }

            6 -> {
                val hs = this.source as Flow
                hs.collect(ForwardingCollector(collector, this.transform as wf.p2_2, 16))
            }

            7 -> {
                val wm = this.source as Flow
                wm.collect(ForwardingCollector(collector, this.transform as wf.g4_2, 17))
            }

            else -> {
                val rh = this.source as Flow
                rh.collect(ForwardingCollector(collector, this.transform as yf.d_2, 18))
            }
        }
    }
}
