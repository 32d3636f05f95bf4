/*
 * Builds a Retrofit implementation of the given service interface on a newly configured OkHttp
 * client, with Gson for JSON conversion. Each call creates its own client, cookie processor and
 * interceptors, and none of them is shared with earlier calls.
 */
package app.config2

import app.analytics2.UserAgentProvider

import app.competitions.LocalRepository

import com.google.gson.GsonBuilder

import cookies.CookieProcessor

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.util.concurrent.TimeUnit

object ServiceFactory {

    fun <T> create(
        service: Class<T>,
        envConfig: EnvConfig,
        repo: LocalRepository,
        userAgentProvider: UserAgentProvider?,
        baseUrl: String? = null
    ): T {
        val cookieProcessor = CookieProcessor(repo)
        val builder = Retrofit.Builder()
        // Application interceptors run in the order they are added: the optional user agent
        // interceptor, then the cookie, set-cookie and error interceptors. ErrorInterceptor comes
        // last, so it turns only failures from the network call below it into 500 responses, not
        // exceptions thrown by the interceptors added before it.
        val builder1 = OkHttpClient.Builder().apply {
            readTimeout(30L, TimeUnit.SECONDS)
            writeTimeout(30L, TimeUnit.SECONDS)
            connectTimeout(30L, TimeUnit.SECONDS)
            callTimeout(60L, TimeUnit.SECONDS)
            if (userAgentProvider != null) addInterceptor(UserAgentInterceptor(userAgentProvider))
            addInterceptor(CookieInterceptor(repo))
            addInterceptor(SetCookieInterceptor(envConfig, cookieProcessor, repo))
            addInterceptor(ErrorInterceptor(repo))
        }
        val httpClient = builder1.build()
        val gson = GsonBuilder().create()
        builder.client(httpClient)
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        // A non-null baseUrl argument overrides the environment's base URL.
        builder.baseUrl(baseUrl ?: envConfig.getBaseUrl())
        val retrofit = builder.build()
        return retrofit.create(service)
    }
}
