/*
 * Keeps the result and resume flag of a suspended UpdateFlowOperator.emit call. When the call
 * resumes, invokeSuspend stores the result in value and calls emit again with a null value and
 * this continuation.
 */
package app.home;

import app.flow.UpdateFlowOperator;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public int state;
    public final UpdateFlowOperator collector;

    public EmitContinuation(UpdateFlowOperator updateFlowOperator, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = updateFlowOperator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Marks the call as a resumption before re-entering emit.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
