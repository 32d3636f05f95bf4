/*
 * Small flows chosen by kind: 0 emits each array element in order, or nothing for an empty array;
 * 1 emits source once; 2 combines an array of flows through br.c_2.a with a ca.g_2 mapper; 3 and
 * above collect a FlowOperator or SourceFlow through MappedCollector tags 2 and 5.
 */
package app.flow

class SwitchFlow(
    val source: Any,
    val kind: Int
) : Flow {

    override suspend fun collect(collector: FlowCollector) {
        when (this.kind) {

            0 -> {
                val values = this.source as Array<out Any?>
                for (item in values) {
                    collector.emit(item)
                }
            }

            1 -> {
                // kind 1
                collector.emit(this.source)
            }

            2 -> {
                // kind 2
                val srcs   = this.source as Array<Flow>
                val mapper = ca.g_2(3,null)
                br.c_2.a(collector, a9.w_2(srcs, 8), mapper, srcs)
            }

            3 -> {
                (this.source as FlowOperator).collect(MappedCollector(collector, 2))
            }

            else -> {
                (this.source as SourceFlow).collect(MappedCollector(collector, 5))
            }
        }
    }
}
