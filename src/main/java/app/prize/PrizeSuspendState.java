package app.prize;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Suspension state for RewardTicketStep.execute. It carries no locals, only the resume
 * label and the value delivered on resume.
 */
public final class PrizeSuspendState extends ContinuationImpl {
    public Object result;
    public int label;
    public final RewardTicketStep owner;

    public PrizeSuspendState(RewardTicketStep rewardTicketStep, Continuation continuation) {
        super(continuation);
        this.owner = rewardTicketStep;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(kotlin.Unit.INSTANCE, null, this);
    }
}
