package services

/**
 * The web views' cookies of the player's session: TokenManager sets them from a new access token
 * and removes them all when the token is cleared.
 */
interface WebCookieManager {
    fun setWebViewCookies(accessToken: String)

    fun removeAllCookies()
}
