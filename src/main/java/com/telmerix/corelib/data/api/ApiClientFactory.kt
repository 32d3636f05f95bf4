/*
 * Creates Retrofit service implementations. Caller options are merged with an optional
 * Skywind360Config into an ApiClient, and that client's retrofit instance then builds the proxy
 * for interface T.
 */
package com.telmerix.corelib.data.api

import net.brimeza.AuthInterceptor2
import com.telmerix.corelib.data.api.configs.ApiClient
import com.telmerix.corelib.data.api.configs.Skywind360Config
import java.io.File
import okhttp3.CookieJar

object ApiClientFactory {

    /**
     * Inline with reified T, so the service interface class can be resolved at each call site.
     */
    inline fun <reified T> getRetrofitApi(
        apiConfig: Skywind360Config? = null,
        baseUrl: String = "",
        userAgent: String? = null,
        tag: String,
        cacheDir: File? = null,
        logBody: Boolean = false,
        bearerAuthInterceptor: AuthInterceptor2? = null,
        isDebug: Boolean? = null,
        staticToken: String? = null,
        cookieJar: CookieJar? = null

    ): T {
        // A config's baseUrl always wins. The parameter is used only when apiConfig is null.
        val baseUrl = apiConfig?.baseUrl ?: baseUrl

        // API test logs follow only the explicit isDebug flag, not apiConfig.debug. IPv4-only DNS
        // is used only when a config asks for it.
        val interceptors = ApiClient(
            baseUrl = baseUrl,
            userAgent = userAgent,
            tag = tag,
            cacheDir = cacheDir,
            // Body logging only applies in debug mode
            isDebug =
                if (isDebug == true || apiConfig?.debug == true) logBody else false,
            bearerAuthInterceptor = bearerAuthInterceptor,
            staticToken = staticToken,
            onlyUseIPv4Dns = apiConfig?.useOnlyIpv4Dns ?: false,
            cookieJar = cookieJar,
            enableApiTestLogs = isDebug == true
        )

        // T must be a Retrofit-annotated interface for create to succeed.
        return interceptors.retrofit.create(T::class.java)
    }
}
