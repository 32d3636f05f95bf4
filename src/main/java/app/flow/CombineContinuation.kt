/*
 * Suspended state for FlowTerminalOps.firstMatching; invokeSuspend saves the resumed result, sets
 * label's sign bit and calls firstMatching again with only this continuation.
 */
package app.flow

class CombineContinuation(completion: cq.c_2) : eq.c_2(completion) {
    var holder:   kotlin.jvm.internal.g0_2? = null
    var outer:    ForwardingCollector? = null
    var result:   Any? = null
    var label:   Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return FlowTerminalOps.firstMatching(null, null, this)
    }
}
