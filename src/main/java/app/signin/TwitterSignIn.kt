package app.signin

import android.app.Activity
import android.content.Context
import androidx.lifecycle.viewModelScope
import co.touchlab.kermit.Logger
import app.tasks.SignInViewModel
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

suspend fun TwitterSignIn(
    registeredTask: Task<AuthResult>?,
    viewModel: SignInViewModel,
    auth: FirebaseAuth,
    activity: Context,
    provider: OAuthProvider.Builder
) {
    try {
        // A pending sign-in task is used first; the provider flow starts only when it gives no result.
        var authResult = registeredTask?.await()

        if (authResult == null) {
            // Throws if the context is not an Activity; the catch below handles it like any
            // sign-in failure.
            val pendingTask = auth.startActivityForSignInWithProvider(activity as Activity, provider.build())
            authResult = pendingTask.await()
        }

        viewModel.updateState(isLoading = true)
        // The signed-in Firebase user's token is read in the view model scope, so it is not
        // cancelled with the caller's coroutine.
        viewModel.observeTwitterSignIn()

    } catch (e: Exception) {

        val message = "Twitter sign-in failed: ${e.message}"
        // Failures are only logged, and only when Error passes the configured minimum level. The
        // view model state is left unchanged.
        Logger.e(message, tag = "SignInWithTwitter")
    }
}
