/*
 * Turns the callback-based Facebook login into a suspend call: loadFeed creates a
 * CompletableDeferred, registers a FacebookLoginCallback holding it, and suspends until that
 * callback completes it. The callback reads scope, dispatcher and auth from this repository for
 * its follow-up sign-in.
 */
package app.auth2

import app.competitions.FeedLoader
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

class FacebookAuthRepository(
    val auth: FirebaseAuth,
    val callbackManager: CallbackManager,
    val loginManager: LoginManager,
) : FeedLoader {
    val scope: CoroutineScope = GlobalScope
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    override suspend fun loadFeed(): Any?  {
        // The returned value is whatever the callback completes with, a Success or a Failure
        // object.
        return CompletableDeferred<Any?>()
            .also { continuation ->
                val facebookCallback = FacebookLoginCallback(continuation, this)
                loginManager.registerCallback(callbackManager, facebookCallback)
            }
            .await()
    }
}
