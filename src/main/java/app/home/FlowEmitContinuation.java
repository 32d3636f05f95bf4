/*
 * Keeps the result and resume flag of a suspended MappingCollector.emit call. When the call
 * resumes, invokeSuspend stores the result in result and re-enters emit with a null value and this
 * continuation.
 */
package app.home;

import app.flow.MappingCollector;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public FlowEmitContinuation(MappingCollector mappingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
