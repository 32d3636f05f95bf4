/*
 * After the request completes, copies every Set-Cookie header of the response into the WebView
 * CookieManager under the environment base URL. It also saves the value of each tracked cookie
 * name found in those headers into the repository storage reached through the cookie processor.
 * The response is returned unchanged.
 */
package app.config2

import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager

import app.competitions.LocalRepository


import cookies.CookieProcessor

import okhttp3.Interceptor
import okhttp3.Response

internal class SetCookieInterceptor(
    private val envConfig: EnvConfig,
    private val cookieProcessor: CookieProcessor<*>,
    private val repo: LocalRepository,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val response = chain.proceed(original)

        val cookieList = response.headers("Set-Cookie")

        // The CookieManager update is posted to the main thread, so it may run after this method
        // has returned.
        Handler(Looper.getMainLooper()).post {
            val cookieManager = CookieManager.getInstance()
            cookieList.forEach { cookieManager.setCookie(envConfig.getBaseUrl(), it) }
        }

        if (cookieList.isNotEmpty()) {
            // Store the value of every tracked cookie that the response sets
            for (cookieName in AppConfigKeys.configKeys as List<String>) {
                // Only the first header that starts with the name, compared case-sensitively, is
                // used.
                val cookie: String = cookieList.firstOrNull { it.startsWith(cookieName, false) } ?: ""

                if (cookie.isNotEmpty()) {
                    // The value is everything after the name, so a header "token=abc; Path=/" for
                    // the name "token" stores "=abc; Path=/".
                    val splitString = cookie.split(cookieName, limit = 2)
                    val value: String = splitString.last()
                    // Throws ClassCastException if the repository is not a LocalRepository.
                    val requireCookieProcessor = cookieProcessor.repository as LocalRepository
                    requireCookieProcessor.storage.set(cookieName, value)
                }
            }
        }

        return response
    }
}
