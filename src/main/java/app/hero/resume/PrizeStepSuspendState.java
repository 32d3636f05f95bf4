/*
 * Holds the suspension state for PrizeFlow.resumePrize, keeping a PrizeFlow and a HeroFlow across
 * a suspension. Resuming saves the delivered result and calls resumePrize again with this object.
 */
package app.hero.resume;

import continuations.BaseContinuation;

public final class PrizeStepSuspendState extends BaseContinuation {
    public PrizeFlow prizeFlow;
    public HeroFlow flow;
    public Object result;
    public int label;
    public final PrizeFlow owner;

    public PrizeStepSuspendState(PrizeFlow prizeFlow, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = prizeFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // The null argument is a placeholder; the continuation carries the state that resumePrize
        // needs.
        return this.owner.resumePrize(null, this);
    }
}
