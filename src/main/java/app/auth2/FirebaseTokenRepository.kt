/*
 * Builds a SocialSignInResponse for the current Firebase user from a force-refreshed ID token, the
 * email and a name split from the display name. No user or no token yields Failure, as does any
 * thrown exception.
 */
package app.auth2

import app.competitions.FeedLoader
import app.result.Failure
import app.result.Success
import com.melrorel.domain.entities.responses.login.SocialSignInResponse
import com.melrorel.domain.entities.usecases.base.SWError
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import kotlinx.coroutines.tasks.await

class FirebaseTokenRepository(private val auth: FirebaseAuth) : FeedLoader {
    override suspend fun loadFeed(): Any {
        return try {

            val fetchIdToken = auth.currentUser?.getIdToken(true)?.await() as GetTokenResult?
            val accessToken = fetchIdToken?.token ?: return Failure(SWError.FeatureError.GENERIC_ERROR())
            // Splits on single spaces, so "Ann Marie Lee" gives first "Ann" and last "Lee". A
            // one-word name fills both with that word.
            val names =  auth.currentUser?.displayName?.trim()?.split(" ")
            Success(SocialSignInResponse(
                accessToken,
                auth.currentUser?.email,
            firstName = names?.firstOrNull() ,
            lastName = names?.lastOrNull() ))
        } catch (e: Exception) {
            Failure(SWError.FeatureError.GENERIC_ERROR(e.message))
        }
    }


}
