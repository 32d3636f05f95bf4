/*
 * Names a cookie's URL, domain, path and token; each may be null.
 */
package com.telmerix.corelib.data.api.configs

interface WebViewCookieConfig {
    val cookieUrl: String?
    val cookieDomain: String?
    val cookiePath: String?
    val tokenName: String?
}
