/*
 * Holds the suspend state of GoogleAuthRepository.signIn. invokeSuspend stores the resumed value
 * and re-enters signIn with this object.
 */
package app.auth2;

public final class SignInStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public int label;

    public final GoogleAuthRepository owner;

    public SignInStepContinuation(GoogleAuthRepository googleAuthRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = googleAuthRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells signIn that this call is a resumption, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.signIn(null, this);
    }
}
