/*
 * Turns a fetched Firebase ID token into a SocialSignInResponse and resumes the shared coroutine
 * continuation with it. The response combines the token, the user's email, and a first and last
 * name taken from the user's display name, all read from the AuthResult captured at construction.
 * Both variants run identical steps.
 */
package app.auth2;

import com.melrorel.domain.entities.responses.login.SocialSignInResponse;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CancellableContinuation;

public final class SocialSignInTokenHandler implements Function1 {
    /**
     * Only 0 selects the first branch and any other value selects the default branch, but the two
     * branches do the same work.
     */
    public final int variant;

    public final CancellableContinuation continuation;

    /**
     * Its user may be null; then the email and both name fields in the response are null.
     */
    public final AuthResult authResult;

    public SocialSignInTokenHandler(CancellableContinuation cancellablecontinuation, AuthResult authresult, int variant) {
        this.variant = variant;
        this.continuation = cancellablecontinuation;
        this.authResult = authresult;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object q) {
        switch (variant) {
            case 0: {
                GetTokenResult getTokenResult = (GetTokenResult) q;
                String token = getTokenResult.getToken();
                // With a null token no response is built, and the continuation resumes with
                // null.
                if (token != null) {
                    CancellableContinuation cancellablecontinuation = this.continuation;
                    AuthResult authresult = this.authResult;
                    List list = null;
                    FirebaseUser firebaseuser = authresult.getUser();
                    // A null display name skips the split, so both name fields stay null while the
                    // token and email are still sent.
                    String displayName = firebaseuser != null ? firebaseuser.getDisplayName() : null;
                    // Trimming first keeps leading or trailing spaces from producing empty end
                    // elements; for example, " Ada " splits as ["Ada"] rather than ["", "Ada",
                    // ""].
                    if (displayName != null && (displayName = StringsKt.trim((CharSequence) displayName).toString()) != null) {
                        // The display name is made into a list using a single space as delimiter.
                        // The first and the last element fill the two name fields.
                        list = StringsKt.split(displayName, new String[]{" "}, false, 0);
                    }
                    FirebaseUser firebaseuser2 = authresult.getUser();
                    // First and last come from the same list: "Ada King Lovelace" gives "Ada" and
                    // "Lovelace" and drops the middle word, while a one-word name "Ada" fills both
                    // fields with "Ada".
                    SocialSignInResponse socialsignInResponse = new SocialSignInResponse(token, firebaseuser2 != null ? firebaseuser2.getEmail() : null, list != null ? (String) CollectionsKt.firstOrNull(list) : null, list != null ? (String) CollectionsKt.lastOrNull(list) : null);
                    kotlin.Result.Companion resultcompanion = kotlin.Result.Companion;
                    // The response object itself is passed as the result value the suspended
                    // caller receives.
                    cancellablecontinuation.resumeWith(socialsignInResponse);
                } else {
                    this.continuation.resumeWith(null);
                }
                return Unit.INSTANCE;
            }
            // This branch duplicates case 0 line for line, so any change to how the response is
            // built must be made in both.
            default: {
                GetTokenResult getTokenResult2 = (GetTokenResult) q;
                String token2 = getTokenResult2.getToken();
                if (token2 != null) {
                    CancellableContinuation cancellablecontinuation2 = this.continuation;
                    AuthResult authresult2 = this.authResult;
                    List list2 = null;
                    FirebaseUser firebaseuser3 = authresult2.getUser();
                    String displayName2 = firebaseuser3 != null ? firebaseuser3.getDisplayName() : null;
                    if (displayName2 != null && (displayName2 = StringsKt.trim((CharSequence) displayName2).toString()) != null) {
                        list2 = StringsKt.split(displayName2, new String[]{" "}, false, 0);
                    }
                    FirebaseUser firebaseuser4 = authresult2.getUser();
                    SocialSignInResponse socialsignInResponse2 = new SocialSignInResponse(token2, firebaseuser4 != null ? firebaseuser4.getEmail() : null, list2 != null ? (String) CollectionsKt.firstOrNull(list2) : null, list2 != null ? (String) CollectionsKt.lastOrNull(list2) : null);
                    kotlin.Result.Companion resultcompanion2 = kotlin.Result.Companion;
                    cancellablecontinuation2.resumeWith(socialsignInResponse2);
                } else {
                    this.continuation.resumeWith(null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
