package app.config2

import app.competition2.AppEnvironment
import com.telmerix.corelib.data.TelvonexConfig

/**
 * The URL sets of the three environments (AppDependencies builds it). environment() picks one, or,
 * when the system property [LOCAL_SERVER_PROPERTY] holds a base URL (e.g.
 * "http://127.0.0.1:8080/"), points every URL at that server instead: the site API, CDN, support
 * and payment pages at its root and the subscription API under "api/". A property named after one
 * environment ([LOCAL_SERVER_PROPERTY] + ".STAGING") gives that environment a server of its own.
 */
class ApiConfig(
    val production: AppUrlConfig,
    val uatProd: AppUrlConfig,
    val staging: AppUrlConfig,
    /** AppDependencies' fourth config; the API layer does not read it. */
    val extra: Any?,
) {
    fun environment(environment: AppEnvironment): EnvConfig {
        // The property named after the environment (e.g. "app.server.baseUrl.STAGING") points that one alone at its
        // own server, so a switch in the dev settings still moves the next request.
        val localServer = (System.getProperty("$LOCAL_SERVER_PROPERTY.${environment.name}")
            ?: System.getProperty(LOCAL_SERVER_PROPERTY))?.takeIf { it.isNotBlank() }
        if (localServer != null) return LocalServerEnv(environment, localServer.trimEnd('/') + "/")
        val urls = when (environment) {
            AppEnvironment.PRODUCTION -> production
            AppEnvironment.UATPROD -> uatProd
            AppEnvironment.STAGING -> staging
        }
        return NamedEnv(environment, urls)
    }

    /**
     * The Telvonex gamification socket of the active setting: the local stand-in's socket when
     * [LOCAL_SOCKET_PROPERTY] (or else [LOCAL_SERVER_PROPERTY]) is set, otherwise the service's own
     * host.
     */
    val telvonex: TelvonexConfig
        get() {
            val socket = System.getProperty(LOCAL_SOCKET_PROPERTY)?.takeIf { it.isNotBlank() }
            val localServer = System.getProperty(LOCAL_SERVER_PROPERTY)?.takeIf { it.isNotBlank() }
            val wsUrl = socket ?: localServer?.let { it.trimEnd('/').replaceFirst("http", "ws") + "/websocket/services" }
            // The backslash keeps $ literal, so the domain parameter is the fixed text and not a
            // Kotlin template.
                ?: "https://api4.telvonex.ai/websocket/services?master&domain=\$com.example.prizeapp&version=3.19.4"
            return TelvonexSettings(wsUrl)
        }

    private class TelvonexSettings(override val wsUrl: String) : TelvonexConfig {
        override val brandKey: String = "TELVONEX_BRAND_KEY"
        override val labelName: String = "TELVONEX_LABEL_KEY"
    }

    private class NamedEnv(val environment: AppEnvironment, urls: AppUrlConfig) : EnvConfig, AppUrlConfig by urls {
        override fun getName(): String = environment.name
        override fun getMerchantId(): String = ""
    }

    private class LocalServerEnv(val environment: AppEnvironment, val root: String) : EnvConfig {
        override fun getName(): String = environment.name
        override fun getMerchantId(): String = ""
        override fun getBaseUrl(): String = root
        override fun getCdnUrl(): String = root
        override fun getWebUrl(): String = root + "api/"
        override fun getSupportUrl(): String = root
        override fun getPaymentMerchantUrl(): String = root
    }

    companion object {
        const val LOCAL_SERVER_PROPERTY = "app.server.baseUrl"

        /** System property holding the local stand-in's web socket URL (e.g. "ws://127.0.0.1:8090/websocket/services"). */
        const val LOCAL_SOCKET_PROPERTY = "app.server.webSocketUrl"
    }
}
