package app.competition.ui;

import app.flow.s0_2;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public final s0_2 collector;
    public int label;

    public FlowEmitContinuation(s0_2 collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit tells emit that this call is a resume rather than a first entry.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
