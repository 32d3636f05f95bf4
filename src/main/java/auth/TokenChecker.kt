package auth

/**
 * Reads the expiry of a JWT access token (TokenCheckerImpl); TokenManager asks it whether the
 * stored token is still valid. [leeway] is in seconds: a token counts as expired that long before
 * its exp time.
 */
abstract class TokenChecker(val leeway: Long = 1L) {
    /** Epoch milliseconds of the token's exp claim, or null when it has none or cannot be read. */
    abstract fun getExpirationTimestamp(token: String?): Long?

    abstract fun isExpired(token: String?): Boolean
}
