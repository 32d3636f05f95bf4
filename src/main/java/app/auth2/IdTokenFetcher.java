/*
 * Bridges a Firebase sign-in result into a suspended coroutine. With variant 0, the argument is an
 * AuthResult: the signed-in user is asked for a freshly refreshed ID token, and a
 * SocialSignInTokenHandler sharing the same continuation is attached as the success listener so
 * that it can resume the caller with a response. A missing user, token task or listener
 * registration resumes the continuation with null instead. Any other variant treats the argument
 * as a Throwable and resumes with Unit.
 */
package app.auth2;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;

public final class IdTokenFetcher implements Function1 {
    public final int variant;

    public final CancellableContinuation continuation;

    public IdTokenFetcher(CancellableContinuation cancellablecontinuation, int variant) {
        this.variant = variant;
        this.continuation = cancellablecontinuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object q) {
        switch (variant) {
            case 0: {
                AuthResult authresult = (AuthResult) q;
                FirebaseUser firebaseuser = authresult.getUser();
                if (firebaseuser != null) {
                    // Passing true makes Firebase refresh the token instead of handing back a
                    // cached one.
                    Task tasktoken = firebaseuser.getIdToken(true);
                    if (tasktoken != null) {
                        CancellableContinuation cancellablecontinuation = this.continuation;
                        // The handler receives the AuthResult as well as the continuation, because
                        // it reads the email and display name from the same user.
                        SocialSignInTokenHandler socialsigninTokenHandlerfun = new SocialSignInTokenHandler(cancellablecontinuation, authresult, 0);
                        Task task = tasktoken.addOnSuccessListener(new FunctionSuccessListener((Function1) socialsigninTokenHandlerfun));
                        // The continuation resumes with null if either listener registration returns null.
                        if (task == null || task.addOnFailureListener(new ResumeOnFailure(cancellablecontinuation, 0)) == null) {
                            cancellablecontinuation.resumeWith(null);
                        }
                    } else {
                        this.continuation.resumeWith(null);
                    }
                } else {
                    this.continuation.resumeWith(null);
                }
                return Unit.INSTANCE;
            }
            // The Throwable is cast but never passed on, so callers of this variant see Unit, not
            // the error.
            default: {
                Throwable e = (Throwable) q;
                kotlin.Result.Companion resultcompanion = kotlin.Result.Companion;
                this.continuation.resumeWith(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
