/*
 * Signs a user into Firebase with a Google ID token from a Credential Manager response and returns
 * an ApiResult. signIn decodes the credential bundle, builds a Firebase Google credential and
 * awaits sign-in. awaitIdToken then suspends until a refreshed ID token arrives through a
 * SocialSignInTokenHandler, or until a failure resumes with the exception. Any exception, such as
 * a bad bundle or a failed sign-in, becomes a Failure carrying its message.
 */
package app.auth2

import androidx.credentials.GetCredentialResponse
import app.competitions.SignInProvider
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import com.melrorel.domain.entities.responses.login.SocialSignInResponse
import com.melrorel.domain.entities.usecases.base.SWError
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.resume

class GoogleAuthRepository(
    val auth: FirebaseAuth
) : SignInProvider {
    override suspend fun signIn(credentialResponse: GetCredentialResponse): ApiResult<SocialSignInResponse> {
        return try {
            val bundle = credentialResponse.credential.data
            // Pass the bundle to GoogleIdTokenCredential for deserialization
            val googleCredential = GoogleIdTokenCredential.createFrom(bundle)
            // The second argument is the access token, passed as null so only the ID token is
            // used.
            val firebaseAuthWithGoogle = GoogleAuthProvider.getCredential(googleCredential.idToken, null)
            val fAuth = auth.signInWithCredential(firebaseAuthWithGoogle).await() as AuthResult?
            val response = fAuth!!.awaitIdToken() as SocialSignInResponse?
            response?.let { Success(it) } ?: Failure(SWError.FeatureError.GENERIC_ERROR())
        } catch(e: Exception) {
            Failure(SWError.FeatureError.GENERIC_ERROR(e.message))
        }
    }

    /**
     * Resumes with null when there is no user or no token task, which signIn turns into a Failure.
     * Exceptions resumed by ResumeOnFailure are rethrown here and caught by signIn.
     */
    private suspend fun AuthResult.awaitIdToken() : Any? {
        return suspendCancellableCoroutine<Any?> { continuation ->
            val user = this.user
            if (user != null) {
                user.getIdToken(true)?.run {
                    addOnSuccessListener(FunctionSuccessListener(
                        SocialSignInTokenHandler(
                            continuation,
                            this@awaitIdToken,
                            1
                        )
                    )
                    )?.addOnFailureListener(
                        ResumeOnFailure(continuation, 2)
                    ) ?: continuation.resume(null)
                }?: continuation.resume(null)

            } else {
                continuation.resume(null)
            }
        }
    }
}
