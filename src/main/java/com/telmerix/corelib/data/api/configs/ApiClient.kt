/*
 * Builds Retrofit service proxies on top of one OkHttp client builder that is assembled lazily and
 * then extended during construction. The init block first forces the default builder, which sets
 * timeouts, optional IPv4-only DNS, cookies, debug logging, the user agent and a shared cache. It
 * then appends an auth interceptor, an exception catcher and, in debug with body logging, a curl
 * printer, so application interceptors run in that order. Each createService call builds a fresh
 * client from that builder unless a call factory was injected, and reuses one Retrofit builder.
 */
package com.telmerix.corelib.data.api.configs

import co.touchlab.kermit.Logger
import com.google.gson.GsonBuilder
import com.moczul.ok2curl.CurlInterceptor
import com.telmerix.corelib.data.api.configs.auth.HttpBearerInterceptor
import ft.c_2
import net.brimeza.AuthInterceptor2
import net.brimeza.BearerAuthInterceptor
import net.dispatch.InterceptorDispatcher
import okhttp3.Cache
import okhttp3.Call
import okhttp3.CookieJar
import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import xm.d_2
import xm.e_2
import java.io.File
import java.net.Inet4Address
import java.net.InetAddress
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import com.moczul.ok2curl.logger.Logger as CurlLogger

class ApiClient(
    baseUrl: String = "",
    private val serializerBuilder: GsonBuilder = Serializer.getGsonBuilder(),
    private val userAgent: String? = null,
    private val tag: String = "ApiClient",
    private val callFactory: Call.Factory? = null,
    private val converterFactory: Converter.Factory? = null,
    private val cacheDir: File?,
    private val logBody: Boolean = true,
    bearerAuthInterceptor: BearerAuthInterceptor? = null,
    private val staticToken: String? = null,
    private val useOnlyIpv4Dns: Boolean = false,
    private val isDebug: Boolean = false,
    private val cookieJar: CookieJar? = null,
) : KoinComponent {

    private var bearerAuthInterceptor: BearerAuthInterceptor? = bearerAuthInterceptor

    private var baseUrl: String = baseUrl

    /**
     * 200 MiB, which becomes 209,715,200 bytes once converted to Long for the Cache.
     */
    private val CACHE_SIZE_BYTES = 200 * 1024 * 1024
    private val timeoutInSeconds = 120L

    private val apiAuthorizations: MutableMap<String, Interceptor> = LinkedHashMap()

    /**
     * Resolved from Koin on first access; UnauthorizedInterceptor reaches it through this internal
     * property to report 401 responses.
     */
    internal val interceptorDispatcher: InterceptorDispatcher by inject()

    /**
     * Lazy, so the base URL is read on the first createService call, after init has added the
     * trailing slash. Retrofit tries converter factories in the order added, so the caller's
     * factory comes first: Gson's accepts every type, and none after it is asked.
     */
    private val retrofitBuilder: Retrofit.Builder by lazy {
        Retrofit.Builder().apply {
            baseUrl(this@ApiClient.baseUrl)
            converterFactory?.let { addConverterFactory(it) }
            addConverterFactory(c_2(2))
            addConverterFactory(GsonConverterFactory.create(serializerBuilder.create()))
        }
    }

    /**
     * The same builder instance as defaultClientBuilder, so the interceptors added in init extend
     * the default configuration rather than a copy of it.
     */
    private val clientBuilder: OkHttpClient.Builder by lazy {
        defaultClientBuilder
    }

    // Resolves hostnames to IPv4 addresses only
    val ipv4OnlyDns: Dns = object : Dns {
        // A host that has only IPv6 records yields an empty list here.
        override fun lookup(hostname: String): List<InetAddress> =
            Dns.SYSTEM.lookup(hostname).filterIsInstance<Inet4Address>()
    }

    private val defaultClientBuilder: OkHttpClient.Builder by lazy {
        val builder = OkHttpClient().newBuilder()
        if (useOnlyIpv4Dns) builder.dns(ipv4OnlyDns)
        builder.connectTimeout(timeoutInSeconds, TimeUnit.SECONDS)
        builder.readTimeout(timeoutInSeconds, TimeUnit.SECONDS)
        builder.writeTimeout(timeoutInSeconds, TimeUnit.SECONDS)
        cookieJar?.let { builder.cookieJar(it) }

        if (isDebug) {
            // Lines go to Kermit at verbose level; without logBody the level stays at the default
            // NONE, so nothing is logged.
            val httpLoggingInterceptor = HttpLoggingInterceptor { Logger.v(it) }
            if (logBody) {
                httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            }
            builder.addInterceptor(httpLoggingInterceptor)
        }
        if (isDebug) {
            builder.eventListenerFactory(e_2)
            builder.addInterceptor(d_2)
        }
        if (userAgent != null) builder.addInterceptor(UserAgentInterceptor(userAgent))

        if (cacheDir != null) {
            // The cache lives in the companion, so the first instance with a cacheDir creates it
            // and later instances reuse it even when they pass a different directory.
            cache = cache ?: Cache(cacheDir, CACHE_SIZE_BYTES.toLong())
            builder.cache(cache)
        }
        builder
    }

    /**
     * Must come after the property declarations, because clientBuilder's lazy reads
     * defaultClientBuilder, whose delegate is only assigned once its initializer above has run.
     */
    init {
        // A non-blank static token wins over a bearer interceptor, and at most one of them is
        // added; for example, staticToken "abc" together with a bearer interceptor installs only
        // AuthInterceptor.
        when {
            !staticToken.isNullOrBlank() -> clientBuilder.addInterceptor(AuthInterceptor(staticToken))
            bearerAuthInterceptor != null -> clientBuilder.addInterceptor(bearerAuthInterceptor)
            else -> {
                Logger.w("No auth interceptor or static token provided; requests will be unauthenticated", tag = tag)
            }
        }
        // Added after the auth interceptor, so the catcher wraps only the interceptors added later
        // and the network call; exceptions thrown inside earlier interceptors still propagate.
        addExceptionCatcher()
        if (logBody && isDebug) addCurlPrinter()
        normalizeBaseUrl()
    }

    // -------------------- MARK: - Adding Default Interceptors

    private fun addCurlPrinter(): ApiClient {
        clientBuilder.addInterceptor(
            CurlInterceptor(
                object : CurlLogger {
                    override fun log(message: String) {
                        Logger.v(message)
                    }
                }
            )
        )
        return this
    }

    private fun addExceptionCatcher(): ApiClient {
        clientBuilder.addInterceptor(
            object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()

                    // Any Exception, such as a read timeout after 120 seconds, becomes a synthetic
                    // HTTP 500 whose message and text/plain body carry the exception message, so
                    // callers receive an error response instead of a thrown exception.
                    return try {
                        chain.proceed(request)
                    } catch (exception: Exception) {
                        val errorMessage = exception.message ?: "Unknown Error"

                        Logger.w("API ERROR INTERCEPTOR EXCEPTION >>> $exception", tag = tag)
                        Logger.w("API ERROR INTERCEPTOR MSG >>> : $errorMessage")
                        Logger.w("API ERROR INTERCEPTOR REQUEST URL >>> : ${request.url}")
                        Logger.w("API ERROR INTERCEPTOR REQUEST METHOD >>> : ${request.method}")

                        val response: Response = Response.Builder()
                            .request(request)
                            .protocol(Protocol.HTTP_1_1)
                            .code(500)
                            .message(errorMessage)
                            .body(
                                errorMessage.toResponseBody(
                                    "text/plain".toMediaTypeOrNull()
                                )
                            )
                            .build()
                        Logger.e(exception.message.toString(), exception)

                        response
                    }
                }
            }
        )
        return this
    }

    private fun normalizeBaseUrl() {
        if (!baseUrl.endsWith("/")) baseUrl += '/'
    }

    /**
     * Invokes the callback on the first element that is a U and then stops; an empty iterable or
     * no match does nothing.
     */
    private inline fun <T, reified U> Iterable<T>.runOnFirst(callback: U.() -> Unit) {
        for (element in this) {
            if (element is U) {
                callback.invoke(element)
                break
            }
        }
    }

    private fun setBearerToken(bearerToken: String): ApiClient {
        apiAuthorizations.values.runOnFirst<Interceptor, HttpBearerInterceptor> {
            this.setBearerToken(bearerToken)
        }
        return this
    }

    /**
     * An injected callFactory bypasses clientBuilder entirely, so none of the interceptors,
     * timeouts or cache configured here apply to it; otherwise every call builds a new
     * OkHttpClient from the shared builder.
     */
    fun <S> createService(serviceClass: Class<S>): S {
        val actualCallFactory = callFactory ?: clientBuilder.build()
        return retrofitBuilder
            .callFactory(actualCallFactory)
            .build()
            .create(serviceClass)
    }

    companion object {
        /**
         * Shared by every ApiClient in the process and set only by the cacheDir branch of
         * defaultClientBuilder.
         */
        var cache: Cache? = null
    }
}
