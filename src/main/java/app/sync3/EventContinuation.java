/*
 * Resumption object for GetPrizeByUrlUseCase.fetchPrizeByUrl: invokeSuspend keeps the delivered
 * value in result and calls fetchPrizeByUrl again with this object, whose label tells it where to
 * continue.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.analytics2.CompetitionsList;

public final class EventContinuation extends ContinuationImpl {
    public DestinationStyle L$0;
    public CompetitionsList L$1;
    public int label;
    /**
     * The use case whose suspended call this object resumes, fixed at construction.
     */
    public final GetPrizeByUrlUseCase owner;
    public Object result;

    public EventContinuation(GetPrizeByUrlUseCase getPrizeByUrlUseCase, Continuation continuation) {
        super(continuation);
        this.owner = getPrizeByUrlUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed for the suspend function's state machine
        this.label |= 0x80000000;
        return this.owner.fetchPrizeByUrl(null, null, this);
    }
}
