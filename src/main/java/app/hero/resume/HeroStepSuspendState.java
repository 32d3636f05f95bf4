/*
 * Holds the suspension state for HeroFlow.resumeStep, keeping a HeroFlow and a PrizeFlow across
 * the suspension. On resume it records the delivered result and calls resumeStep again with
 * itself.
 */
package app.hero.resume;

import continuations.BaseContinuation;

public final class HeroStepSuspendState extends BaseContinuation {
    public HeroFlow flow;
    public PrizeFlow prizeFlow;
    public Object result;
    public int label;
    public final HeroFlow owner;

    public HeroStepSuspendState(HeroFlow heroFlow, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = heroFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // The null argument is a placeholder, since the resumed call reads its state from this
        // object.
        return this.owner.resumeStep(null, this);
    }
}
