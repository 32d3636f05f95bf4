/*
 * Keeps the current auth token in memory and in key-value storage, and sends every change to the
 * auth status signal, the web socket events and the web view cookies. Storing a token publishes it
 * and persists it. When a JWT expiry can be read, it also pushes the stored session token's expiry
 * to two minutes past that expiry. It then connects or restarts the socket and sets the cookies.
 * Clearing resets memory, signal, storage, socket and cookies, and reads fill the memory cache
 * from storage on a miss.
 */
package com.telmerix.corelib.data.repositoryimpl

import auth.TokenChecker
import com.telmerix.corelib.data.api.configs.Skywind360Config
import com.telmerix.corelib.domain.models.auth.AuthToken
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import services.AuthStatusSignal
import analytics2.KeyValueStorage
import services.WebCookieManager
import services.WebSocketEvents
import attribution.contracts.SessionTokenProvider as SessionTokenHolder
import optimize.tracking.SessionToken

class TokenManager(
    private val apiConfig: Skywind360Config,
    private val storage: KeyValueStorage,
    private val tokenChecker: TokenChecker,
    private val sessionManager: SessionTokenHolder?,
    private val wsEventsInterface: WebSocketEvents,
    private val cookieManager: WebCookieManager,
    private val authStatusUpdateSignal: AuthStatusSignal,
) {

    // Memory cache
    private var authToken: AuthToken? = null

    init {
        // Publishes the stored token, or null, at construction so listeners get an initial state
        // before any store or clear.
        GlobalScope.launch {
            authStatusUpdateSignal.publish(getStoredToken())
        }
    }

    suspend fun clearToken() {
        authToken = null
        authStatusUpdateSignal.publish()
        storage.remove(AUTH_TOKEN_KEY)
        wsEventsInterface.disconnectAndClearFlows()
        cookieManager.removeAllCookies()
    }

    suspend fun getStoredToken(): AuthToken? {
        return authToken ?: storage.get<AuthToken>(AUTH_TOKEN_KEY, null)
            ?.also {
                authToken = it
            }
    }

    fun isAuthExpired(authToken: AuthToken): Boolean {
        // The flag chooses between the JWT's own exp claim with leeway and the expiration stored
        // in AuthToken, which is compared with the current time and no leeway.
        return if (apiConfig.useTokenCheckerForAuthToken) {
            tokenChecker.isExpired(authToken.value)
        } else {
            authToken.expiration.before(Date())
        }
    }

    suspend fun storeToken(token: AuthToken) {
        authToken = token
        authStatusUpdateSignal.publish(token)
        storage.set(AUTH_TOKEN_KEY, token)
        val expiration = tokenChecker.getExpirationTimestamp(token.value)
        if (expiration != null) {
            sessionManager?.sessionTokenStorage?.let { kvStorage ->
                kvStorage.get<SessionToken>("sessionTokenKey", null)?.let {
                    // The 2 * 60 * 1000 term adds two minutes, so a JWT expiry of 1_000_000 ms
                    // gives a session expiry of 1_120_000 ms.
                    val newToken = it.withExpirationTime(expiration + 2 * 60 * 1000)
                    kvStorage.set("sessionTokenKey", newToken)
                }
            }
        }
        wsEventsInterface.connectOrRestart(token)
        cookieManager.setWebViewCookies(token.value)
    }

    companion object {
        private const val AUTH_TOKEN_KEY = "authTokenKey"
    }
}
