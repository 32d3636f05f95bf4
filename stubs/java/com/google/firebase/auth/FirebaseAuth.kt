// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry here
// serves. Only the members the app calls. Signing in with a credential gives a signed-in user
// derived from that credential (its token is the user's id token), so the app's own flow goes on to
// its server call; provider sign-in through a browser (Twitter) is not available and fails.
package com.google.firebase.auth

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseException

open class AuthCredential internal constructor(val provider: String, internal val token: String?) {
    val signInMethod: String get() = provider
}

object GoogleAuthProvider {
    const val PROVIDER_ID = "google.com"

    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential =
        AuthCredential(PROVIDER_ID, idToken ?: accessToken)
}

object FacebookAuthProvider {
    const val PROVIDER_ID = "facebook.com"

    @JvmStatic
    fun getCredential(accessToken: String): AuthCredential = AuthCredential(PROVIDER_ID, accessToken)
}

class OAuthProvider private constructor(val providerId: String) {
    class Builder internal constructor(private val providerId: String) {
        fun build(): OAuthProvider = OAuthProvider(providerId)
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String): Builder = Builder(providerId)
    }
}

class GetTokenResult internal constructor(val token: String?)

abstract class FirebaseUser {
    abstract val uid: String
    abstract val displayName: String?
    abstract val email: String?
    abstract fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult>
}

interface AuthResult {
    val user: FirebaseUser?
}

class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

class FirebaseAuth private constructor() {
    var currentUser: FirebaseUser? = null
        private set

    /** No browser sign-in is ever in flight here. */
    val pendingAuthResult: Task<AuthResult>? get() = null

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val token = credential.token
            ?: return Tasks.forException(FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "The credential has no token"))
        val signedIn = CredentialUser(credential.provider, token)
        currentUser = signedIn
        return Tasks.forResult(object : AuthResult {
            override val user: FirebaseUser = signedIn
        })
    }

    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> =
        Tasks.forException(
            FirebaseAuthException("ERROR_WEB_CONTEXT_CANCELED", "Sign-in with ${provider.providerId} is not available")
        )

    fun signOut() {
        currentUser = null
    }

    private class CredentialUser(private val provider: String, private val token: String) : FirebaseUser() {
        override val uid: String = provider + ":" + token.hashCode().toUInt().toString(16)
        override val displayName: String? = null
        override val email: String? = null
        override fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forResult(GetTokenResult(token))
    }

    companion object {
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared
    }
}

/** Kotlin extension of the real SDK: Firebase.auth. */
val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
