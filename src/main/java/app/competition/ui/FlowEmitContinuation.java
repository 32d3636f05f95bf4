/*
 * Continuation for a suspended emit on collector. On resume, invokeSuspend stores the result, sets
 * the sign bit of label so the state machine treats the call as a resumption, and calls emit again
 * with this.
 */
package app.competition.ui;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public final FlowCollector collector;
    public int label;

    public FlowEmitContinuation(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
