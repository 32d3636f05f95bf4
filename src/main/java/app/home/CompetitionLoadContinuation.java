/*
 * Kotlin continuation for PrizeDetailsViewModel.loadPrize: on resume it keeps the value in result
 * and re-enters loadPrize with itself.
 */
package app.home;

import com.melrorel.domain.entities.prizes.Competition;
import com.melrorel.domain.entities.prizes.Prize;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CompetitionLoadContinuation extends ContinuationImpl {
    /**
     * Only owner, result and flags are written in this class; the other public fields start as
     * null or zero.
     */
    public Competition competition;
    public int index;
    public Prize prize;
    public Prize fallbackPrize;
    public PrizeDetailsState state;
    public final PrizeDetailsViewModel owner;
    public Object result;
    public PrizeDetailsViewModel repository;
    public int flags;

    public CompetitionLoadContinuation(PrizeDetailsViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.flags |= Integer.MIN_VALUE;
        // The two middle arguments are passed as null when re-entering.
        return PrizeDetailsViewModel.loadPrize(this.owner, null, null, this);
    }
}
