/*
 * Reads expiry data from JWT strings for the shared TokenChecker contract: an expiry timestamp in
 * milliseconds, an expiry Date, and an expired check built on the hasExpired extension with the
 * inherited leeway. For a null token, both expiry getters return null and the expired check
 * returns true. When parsing fails, both getters log the exception at Error and return null.
 */
package com.telmerix.corelib.data.repositoryimpl

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import auth.TokenChecker
import com.auth0.android.jwt.JWT
import java.util.Date
import kotlin.math.floor

class TokenCheckerImpl : TokenChecker() {

    override fun getExpirationTimestamp(token: String?): Long? {
        return token?.let {
            try {
                // expiresAt is null when the token has no exp claim, so a null result can mean no
                // token, no claim or an unparsable token.
                JWT(it).expiresAt?.time
            } catch (e: Exception) {
                val errorMessage = e.message.toString()
                if (Logger.config.minSeverity <= Severity.Error) {
                    Logger.log(Severity.Error, "TokenChecker", e, errorMessage)
                }
                null
            }
        }
    }

    override fun isExpired(token: String?): Boolean {
        return token?.let {
            val jwt = JWT(it)
            // leeway is in seconds, so a token counts as expired that many seconds before its exp
            // time.
            val isExpired = jwt.hasExpired(leeway)
            val message = "Checking if token is expired ${jwt.expiresAt} comparing with ${Date()} isExpired: $isExpired"
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.log(Severity.Debug, "token", null, message)
            }
            isExpired
        } ?: true
    }

    fun getExpiresAt(token: String?): Date? {

        return try {
            if (token != null) {
                val jwt = JWT(token)
                val expiresAt = jwt.expiresAt
                return expiresAt
            }
            return null
        } catch (e: Exception) {
            val errorMessage = e.message.toString()
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.log(Severity.Error, "TokenChecker", e, errorMessage)
            }
            null
        }
    }
}

// True when the expiry date lies before the current time (in whole seconds) plus the leeway in seconds.
fun JWT.hasExpired(leeway: Long = 1): Boolean {
    val millisPerSecond = 1000L
    val now = Date().time
    // Example: now = 10_750 ms rounds down to 10_000; with leeway 1 the limit is 11_000, so an
    // expiry at 10_900 is expired but one at 11_000 is not, because after is strict.
    val roundedNow = (floor((now / millisPerSecond).toDouble()) * 1000).toLong()
    val limit = Date(leeway * millisPerSecond + roundedNow)
    val expiration = expiresAt
    // A token with no expiry claim is never treated as expired here.
    return expiration != null && limit.after(expiration)
}
