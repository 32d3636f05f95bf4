/*
 * OkHttp interceptor that builds one Cookie header from stored values for each configured key and
 * attaches it to every request before passing it down the chain.
 */
package app.config2

import app.competitions.LocalRepository

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class CookieInterceptor(
    val cookieRepository: LocalRepository
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = (chain as RealInterceptorChain).request()
        val requestBuilder = original.newBuilder()
        val cookiesToSend = StringBuilder()
        AppConfigKeys.configKeys.forEach { key ->
            val value = cookieRepository.getValue(key as String)
            if (value.isNotEmpty()) {
                // Key and value are joined with no separator added, and each pair ends in "; ".
                cookiesToSend.append("$key$value; ")
            }
        }
        requestBuilder.addHeader("Cookie", cookiesToSend.toString())
        return chain.proceed(requestBuilder.build())
    }
}
