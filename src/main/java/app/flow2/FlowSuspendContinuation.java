/*
 * Keeps CountdownViewModel.tick's start time, end time and progress label across a suspension,
 * then calls tick again with this continuation when the coroutine resumes.
 */
package app.flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowSuspendContinuation extends ContinuationImpl {

    public long startMillis;
    public long endMillis;
    public Object result;
    public int label;
    public final CountdownViewModel owner;

    public FlowSuspendContinuation(CountdownViewModel countdownViewModel, Continuation completion) {
        super(completion);
        this.owner = countdownViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label tells tick that this call resumes at the saved step rather than
        // starting over with fresh start and end times.
        this.label |= Integer.MIN_VALUE;
        return CountdownViewModel.tick(this.owner, 0L, this);
    }
}
