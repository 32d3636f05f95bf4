/*
 * Resumption object for LifestyleCollectionRepository.fetchFeaturedCollections: invokeSuspend
 * records the delivered value and re-enters fetchFeaturedCollections with this object, whose label
 * tells that method where to continue.
 */
package app.content2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public int label;
    /**
     * Holds the value passed to the most recent invokeSuspend call.
     */
    public Object result;
    public final LifestyleCollectionRepository owner;

    public RefreshContinuation(LifestyleCollectionRepository lifestyleCollectionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = lifestyleCollectionRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed for the suspend function's state machine
        this.label |= 0x80000000;
        return this.owner.fetchFeaturedCollections(this);
    }
}
