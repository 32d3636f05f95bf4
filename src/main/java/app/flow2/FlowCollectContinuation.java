/*
 * Saves the state of a suspended UpdateFlowOperator.emit call and, on resume, re-enters emit with
 * this object so it continues where it stopped.
 */
package app.flow2;

import app.flow.UpdateFlowOperator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final UpdateFlowOperator owner;

    public FlowCollectContinuation(UpdateFlowOperator flow, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label tells emit that this call resumes at the saved label rather
        // than beginning a new run.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
