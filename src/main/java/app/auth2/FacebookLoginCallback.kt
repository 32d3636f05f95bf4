/*
 * Receives Facebook login outcomes and turns each into a Success or Failure on the deferred shared
 * with FacebookAuthRepository. An error completes the deferred at once. A success launches a
 * coroutine on the repository's scope and dispatcher. That coroutine exchanges the Facebook access
 * token for a Firebase credential and signs in. It then signs in again through the repository's
 * auth inside a suspendCancellableCoroutine whose listeners resume it. The resumed value, cast to
 * SocialSignInResponse, decides Success or Failure.
 */
package app.auth2

import app.result.Failure
import app.result.Success
import com.melrorel.domain.entities.responses.login.SocialSignInResponse
import com.melrorel.domain.entities.usecases.base.SWError
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.firebase.Firebase
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.auth
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await

class FacebookLoginCallback(
    private val continuation: CompletableDeferred<Any?>,
    val repository: FacebookAuthRepository,
) : FacebookCallback<LoginResult> {
    override fun onCancel() {
    }

    override fun onError(error: FacebookException) {
        // The exception's message, which may be null, is carried into GENERIC_ERROR.
        continuation.complete(
            Failure(SWError.FeatureError.GENERIC_ERROR(error.message))
        )
    }

    override fun onSuccess(result: LoginResult) {
        repository.apply {
            scope.launch(dispatcher) {
                val credential = FacebookAuthProvider.getCredential(result.accessToken.token)
                val authResult = Firebase.auth.signInWithCredential(credential).await() as AuthResult
                // A sign-in without a user completes with Failure and returns early, so the second
                // sign-in never runs.
                authResult.user ?: run {
                    continuation.complete(
                        Failure(SWError.FeatureError.GENERIC_ERROR())
                    )
                    return@launch
                }

                val accessToken = result.accessToken
                // Suspends until a listener resumes it. Success goes through IdTokenFetcher;
                // failure resumes with the exception, which is rethrown here.
                val response = suspendCancellableCoroutine<Any?> { signInContinuation ->
                    val credentialFb = FacebookAuthProvider.getCredential(accessToken.token)
                    auth.signInWithCredential(credentialFb)
                        .addOnSuccessListener(FunctionSuccessListener(IdTokenFetcher(signInContinuation, 0) as (Any?) -> Unit))
                        .addOnFailureListener(ResumeOnFailure(signInContinuation, 1))
                } as SocialSignInResponse?
                response?.let {
                    continuation.complete(Success(it))
                } ?:continuation.complete(Failure(SWError.FeatureError.GENERIC_ERROR()))

            }
        }
    }

}
