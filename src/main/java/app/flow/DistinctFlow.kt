/*
 * Each collect wraps the collector in a kind-0 DistinctCollector with a fresh holder preset to
 * br.c_2.b.
 */
package app.flow

public class DistinctFlow(val upstream: Flow) : Flow{
    override suspend fun collect(collector: FlowCollector) {
        val last =  kotlin.jvm.internal.g0_2(0)
        last.a = br.c_2.b
        this.upstream.collect(DistinctCollector(this, last, collector))
    }
}
