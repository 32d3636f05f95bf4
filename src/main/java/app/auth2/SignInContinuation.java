package app.auth2;

/**
 * Suspend state for FirebaseTokenRepository.loadFeed. Resuming re-enters loadFeed with this
 * object.
 */
public final class SignInContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public final FirebaseTokenRepository owner;

    public int label;

    public SignInContinuation(FirebaseTokenRepository firebaseTokenRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = firebaseTokenRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call to loadFeed as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadFeed(this);
    }
}
