/*
 * Sets the User-Agent header of every outgoing request to the provider's value, replacing any
 * existing one, logs that value at debug level, and passes the rebuilt request down the chain.
 */
package app.config2

import app.analytics2.UserAgentProvider

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity

import okhttp3.Interceptor
import okhttp3.Response

internal class UserAgentInterceptor(private val userAgentProvider: UserAgentProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("User-Agent", userAgentProvider.userAgent)
            .build()
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.processLog(Severity.Debug, "USER_AGENT", null, userAgentProvider.userAgent)
        }
        return chain.proceed(request)
    }
}
