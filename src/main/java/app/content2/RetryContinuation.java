/*
 * Resumption object for LifestyleCollectionRepository.fetchCollectionByKey: invokeSuspend records
 * the delivered value and re-enters fetchCollectionByKey with this object, whose label tells that
 * method which step to continue from.
 */
package app.content2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public int label;
    /**
     * Holds the value passed to the most recent invokeSuspend call.
     */
    public Object result;
    public final LifestyleCollectionRepository owner;

    public RetryContinuation(LifestyleCollectionRepository lifestyleCollectionRepository, Continuation continuation) {
        super(continuation);
        this.owner = lifestyleCollectionRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed for the suspend function's state machine
        this.label |= 0x80000000;
        return this.owner.fetchCollectionByKey(null, this);
    }
}
