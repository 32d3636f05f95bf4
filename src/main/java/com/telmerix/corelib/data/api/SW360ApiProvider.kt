/*
 * Builds network service clients for the app's backend endpoints, plus a Google Pay payments
 * client, from one shared Skywind360Config. Each provide method calls ApiClientFactory.create with
 * these values: the config's base URL (an empty string when the config has none), the user agent,
 * the debug and IPv4-only flags, a log tag, and either an AuthInterceptor2 or a fixed client
 * token. It then asks the resulting client for the requested interface through createService. The
 * class holds no mutable state and keeps no client it builds, so each call yields a new service
 * object, and callers that want reuse must hold on to the result themselves.
 */
package com.telmerix.corelib.data.api

import android.content.Context

import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.telmerix.corelib.data.api.configs.ApiClient
import com.telmerix.corelib.data.api.configs.ApiEnvironment
import com.telmerix.corelib.data.api.configs.Skywind360Config
import com.telmerix.corelib.data.api.endpoints.LimitApi
import com.telmerix.corelib.data.api.endpoints.PaymentApi
import com.telmerix.corelib.data.api.endpoints.SiteApi
import com.telmerix.corelib.data.utils.ApiProviderInterface

import net.brimeza.AuthInterceptor2

import java.io.File

import app.remote.ActivitiesApi
import app.remote.CdnApi
import app.remote.DocumentUploadApi
import app.remote.ExalogicApi
import app.remote.GamesApi
import app.remote.PaymentMethodApi
import app.remote.RegistrationApi
import app.remote.ProfileApi
import app.remote.RafApi
import app.remote.SocialApi
import app.remote.SportWidgetsApi
import app.remote.VerificationApi

/**
 * Implements ApiProviderInterface over three constructor values that are read but never
 * reassigned. apiConfig supplies the base URL, debug, IPv4-only, CDN URL and environment settings,
 * and userAgent is passed unchanged to every client. dataDir, when not null, is given as cacheDir
 * only to the games, site and static site clients.
 */
class SW360ApiProvider(
    private val apiConfig: Skywind360Config,
    private val userAgent: String,
    private val dataDir: File? = null
) : ApiProviderInterface {
    private inline fun <reified T> getApi(
        authInterceptor: AuthInterceptor2? = null,
        staticToken: String? = null,
        tag: String,
        cacheDir: File? = null,
        logBody: Boolean = false
    ) : T = ApiClientFactory.create(
            baseUrl = apiConfig?.baseUrl ?: "",
            userAgent = userAgent,
            debug = apiConfig.debug || apiConfig?.debug == true,
            logBody = (apiConfig.debug || apiConfig?.debug == true) && logBody,
            ipv4Only = apiConfig?.useOnlyIpv4Dns ?: false,
            logSrcTag = tag,
            cacheDir = cacheDir,
            authInterceptor = authInterceptor,
            clientToken = staticToken
        ).run { createService(T::class.java) }

    /**
     * Builds a document upload service authenticated by the given token rather than an
     * interceptor. The factory receives no logBody or cacheDir argument here, so its own defaults
     * decide those.
     */
    override fun closedAccountDocumentApi(
        tag: String,
        token: String?,
        logBody: Boolean
    ): DocumentUploadApi = ApiClientFactory.create(
        baseUrl = apiConfig?.baseUrl ?: "",
        userAgent = userAgent,
        debug = apiConfig.debug || apiConfig?.debug == true,
        ipv4Only = apiConfig?.useOnlyIpv4Dns ?: false,
        logSrcTag = tag,
        clientToken = token
    ).run { createService(DocumentUploadApi::class.java) }

    /**
     * Body logging needs both the config debug flag and the caller's logBody. With debug true and
     * logBody false the result is false, and with debug false and logBody true it is also false.
     * Only true and true turns it on.
     */
    override fun provideActivitiesApi(
        authInterceptor: AuthInterceptor2?,
        tag: String,
        logBody: Boolean
    ) : ActivitiesApi = ApiClientFactory.create(
            baseUrl = apiConfig?.baseUrl ?: "",
            userAgent = userAgent,
            debug = apiConfig.debug || apiConfig?.debug == true,
            logBody = (apiConfig.debug || apiConfig?.debug == true) && logBody,
            ipv4Only = apiConfig?.useOnlyIpv4Dns ?: false,
            logSrcTag = tag,
            authInterceptor = authInterceptor
        ).run { createService(ActivitiesApi::class.java) }

    /**
     * Returns null when the config has no cdnBaseUrl, and then no client is built at all.
     * Otherwise the CDN base URL replaces the main base URL, and neither the IPv4-only flag nor
     * body logging is passed, so the factory defaults apply.
     */
    override fun provideCdnApi(tag: String): CdnApi? = apiConfig.cdnBaseUrl?.let {
        ApiClientFactory.create(
            baseUrl = it,
            userAgent = userAgent,
            debug = apiConfig.debug || apiConfig?.debug == true,
            logSrcTag = tag
        ).run { createService(CdnApi::class.java) }
    }

    /**
     * Takes no logBody parameter and passes none to the factory, so body logging for this client
     * is left to the factory default.
     */
    override fun provideExalogicApi(
        authInterceptor: AuthInterceptor2?,
        tag: String
    ) : ExalogicApi = ApiClientFactory.create(
            baseUrl = apiConfig?.baseUrl ?: "",
            userAgent = userAgent,
            debug = apiConfig.debug || apiConfig?.debug == true,
            ipv4Only = apiConfig?.useOnlyIpv4Dns ?: false,
            logSrcTag = tag,
            authInterceptor = authInterceptor
        ).run { createService(ExalogicApi::class.java) }

    /**
     * Uses the same settings as the activities client, plus dataDir as cacheDir. createService is
     * called directly on the client instead of inside run, which gives the same service.
     */
    override fun provideGamesApi(
        authInterceptor: AuthInterceptor2?,
        tag: String,
        logBody: Boolean
    ) : GamesApi = ApiClientFactory.create(
            baseUrl = apiConfig?.baseUrl ?: "",
            userAgent = userAgent,
            debug = apiConfig.debug || apiConfig?.debug == true,
            logBody = (apiConfig.debug || apiConfig?.debug == true) && logBody,
            ipv4Only = apiConfig?.useOnlyIpv4Dns ?: false,
            logSrcTag = tag,
            cacheDir = dataDir,
            authInterceptor = authInterceptor
        ).createService(GamesApi::class.java)

    /**
     * Chooses the wallet environment from the config. Only ApiEnvironment.PRODUCTION maps to the
     * production wallet, and every other environment value falls through to the test wallet. The
     * PaymentsClient is bound to the Context the caller passes in.
     */
    override fun provideGooglePayApi(context: Context): PaymentsClient {
        val mode = if (apiConfig.environment == ApiEnvironment.PRODUCTION) WalletConstants.ENVIRONMENT_PRODUCTION else WalletConstants.ENVIRONMENT_TEST
        val walletOptions = Wallet.WalletOptions.Builder().setEnvironment(mode).build()
        return Wallet.getPaymentsClient(context, walletOptions)
    }

    /**
     * Built the same way as the activities client, with the same two-flag body logging rule; only
     * the requested service interface differs.
     */
    override fun provideLimitApi(
        authInterceptor: AuthInterceptor2?,
        tag: String,
        logBody: Boolean
    ) : LimitApi = ApiClientFactory.create(
            baseUrl = apiConfig?.baseUrl ?: "",
            userAgent = userAgent,
            debug = apiConfig.debug || apiConfig?.debug == true,
            logBody = (apiConfig.debug || apiConfig?.debug == true) && logBody,
            ipv4Only = apiConfig?.useOnlyIpv4Dns ?: false,
            logSrcTag = tag,
            authInterceptor = authInterceptor
        ).run { createService(LimitApi::class.java) }

    /**
     * The caller supplies the base URL, and IPv4-only DNS is forced off whatever the config says.
     * Debug output and body logging both follow apiConfig.debug alone, so body logging is on
     * exactly when that flag is true.
     */
    override fun provideOptimizeApi(
        baseUrl: String,
        tag: String,
        logBody: Boolean
    ): OptimizeApi = ApiClientFactory.create(
        baseUrl = baseUrl,
        userAgent = userAgent,
        debug = apiConfig.debug,
        ipv4Only = false,
        logBody = apiConfig.debug,
        logSrcTag = tag
    ).run { createService(OptimizeApi::class.java) }

    /**
     * Uses the shared base URL and interceptor, with body logging only when both the config debug
     * flag and logBody are true.
     */
    override fun providePaymentApi(
        authInterceptor: AuthInterceptor2?,
        tag: String,
        logBody: Boolean
    ) : PaymentApi = ApiClientFactory.create(
            baseUrl = apiConfig?.baseUrl ?: "",
            userAgent = userAgent,
            debug = apiConfig.debug || apiConfig?.debug == true,
            logBody = (apiConfig.debug || apiConfig?.debug == true) && logBody,
            ipv4Only = apiConfig?.useOnlyIpv4Dns ?: false,
            logSrcTag = tag,
            authInterceptor = authInterceptor
        ).run { createService(PaymentApi::class.java) }

    /**
     * Follows the same pattern as the payment client, requesting PaymentMethodApi from a new
     * client built with identical settings.
     */
    override fun providePaymentMethodApi(
        authInterceptor: AuthInterceptor2?,
        tag: String,
        logBody: Boolean
    ) : PaymentMethodApi = ApiClientFactory.create(
            baseUrl = apiConfig?.baseUrl ?: "",
            userAgent = userAgent,
            debug = apiConfig.debug || apiConfig?.debug == true,
            logBody = (apiConfig.debug || apiConfig?.debug == true) && logBody,
            ipv4Only = apiConfig?.useOnlyIpv4Dns ?: false,
            logSrcTag = tag,
            authInterceptor = authInterceptor
        ).run { createService(PaymentMethodApi::class.java) }

    /**
     * The player client is a RegistrationApi authenticated by the interceptor. Its logging test
     * reads apiConfig?.debug == true && logBody, which for this non-null config gives the same
     * result as the combined test used in the other providers.
     */
    override fun providePlayerApi(
        authInterceptor: AuthInterceptor2?,
        tag: String,
        logBody: Boolean
    ) : RegistrationApi = ApiClientFactory.create(
            baseUrl = apiConfig?.baseUrl ?: "",
            userAgent = userAgent,
            debug = apiConfig.debug || apiConfig?.debug == true,
            logBody = apiConfig?.debug == true && logBody,
            ipv4Only = apiConfig?.useOnlyIpv4Dns ?: false,
            logSrcTag = tag,
            authInterceptor = authInterceptor
        ).run { createService(RegistrationApi::class.java) }

    /**
     * Uses the same logging test as the player client: logging is on only when debug is true and
     * the caller asks for it.
     */
    override fun provideProfileApi(
        authInterceptor: AuthInterceptor2?,
        tag: String,
        logBody: Boolean
    ) : ProfileApi = ApiClientFactory.create(
        baseUrl = apiConfig?.baseUrl ?: "",
        userAgent = userAgent,
        debug = apiConfig.debug || apiConfig?.debug == true,
        logBody = apiConfig?.debug == true && logBody,
        ipv4Only = apiConfig?.useOnlyIpv4Dns ?: false,
        logSrcTag = tag,
        authInterceptor = authInterceptor
    ).run { createService(ProfileApi::class.java) }

    /**
     * Takes no logBody parameter and passes none to the factory, leaving body logging to the
     * factory default.
     */
    override fun provideRafApi(
        authInterceptor: AuthInterceptor2?,
        tag: String
    ) : RafApi = ApiClientFactory.create(
            baseUrl = apiConfig?.baseUrl ?: "",
            userAgent = userAgent,
            debug = apiConfig.debug || apiConfig?.debug == true,
            ipv4Only = apiConfig?.useOnlyIpv4Dns ?: false,
            logSrcTag = tag,
            authInterceptor = authInterceptor
        ).run { createService(RafApi::class.java) }

    /**
     * Authenticated site client that shares dataDir as its cache directory. provideStaticSiteApi
     * builds the same SiteApi type without any interceptor.
     */
    override fun provideSiteApi(
        authInterceptor: AuthInterceptor2?,
        tag: String,
        logBody: Boolean
    ) : SiteApi = ApiClientFactory.create(
            baseUrl = apiConfig?.baseUrl ?: "",
            userAgent = userAgent,
            debug = apiConfig.debug || apiConfig?.debug == true,
            logBody = (apiConfig.debug || apiConfig?.debug == true) && logBody,
            ipv4Only = apiConfig?.useOnlyIpv4Dns ?: false,
            logSrcTag = tag,
            cacheDir = dataDir,
            authInterceptor = authInterceptor
        ).run { createService(SiteApi::class.java) }

    /**
     * Built like the activities client: shared base URL, IPv4-only flag from the config, and
     * two-flag body logging.
     */
    override fun provideSocialApi(
        authInterceptor: AuthInterceptor2?,
        tag: String,
        logBody: Boolean
    ) : SocialApi = ApiClientFactory.create(
            baseUrl = apiConfig?.baseUrl ?: "",
            userAgent = userAgent,
            debug = apiConfig.debug || apiConfig?.debug == true,
            logBody = (apiConfig.debug || apiConfig?.debug == true) && logBody,
            ipv4Only = apiConfig?.useOnlyIpv4Dns ?: false,
            logSrcTag = tag,
            authInterceptor = authInterceptor
        ).run { createService(SocialApi::class.java) }

    /**
     * Like the optimize client, it takes a caller-given base URL, forces IPv4-only off and logs
     * bodies whenever apiConfig.debug is true. In addition, it attaches the given
     * AuthInterceptor2.
     */
    override fun provideSportWidgetsApi(
        baseUrl: String,
        authInterceptor: AuthInterceptor2?,
        tag: String
    ) : SportWidgetsApi = ApiClientFactory.create(
            baseUrl = baseUrl,
            userAgent = userAgent,
            debug = apiConfig.debug,
            ipv4Only = false,
            logBody = apiConfig.debug,
            logSrcTag = tag,
            authInterceptor = authInterceptor
        ).run { createService(SportWidgetsApi::class.java) }

    /**
     * Same RegistrationApi as the player client, but authenticated by a fixed client token instead
     * of an interceptor. A null staticToken is forwarded to the factory as null.
     */
    override fun provideStaticPlayerApi(
        staticToken: String?,
        tag: String,
        logBody: Boolean
    ) : RegistrationApi = ApiClientFactory.create(
            baseUrl = apiConfig?.baseUrl ?: "",
            userAgent = userAgent,
            debug = apiConfig.debug || apiConfig?.debug == true,
            logBody = apiConfig?.debug == true && logBody,
            ipv4Only = apiConfig?.useOnlyIpv4Dns ?: false,
            logSrcTag = tag,
            clientToken = staticToken
        ).run { createService(RegistrationApi::class.java) }

    /**
     * Carries neither an interceptor nor a token, and uses the same dataDir cache directory as the
     * authenticated site and games clients.
     */
    override fun provideStaticSiteApi(
        tag: String,
        logBody: Boolean
    ) : SiteApi = ApiClientFactory.create(
            baseUrl = apiConfig?.baseUrl ?: "",
            userAgent = userAgent,
            debug = apiConfig.debug || apiConfig?.debug == true,
            logBody = apiConfig?.debug == true && logBody,
            ipv4Only = apiConfig?.useOnlyIpv4Dns ?: false,
            logSrcTag = tag,
            cacheDir = dataDir
        ).run { createService(SiteApi::class.java) }

    /**
     * Mirrors the static player client, with the token-based setup and logging rule, but requests
     * VerificationApi.
     */
    override fun provideStaticVerificationApi(
        staticToken: String?,
        tag: String,
        logBody: Boolean
    ) : VerificationApi = ApiClientFactory.create(
            baseUrl = apiConfig?.baseUrl ?: "",
            userAgent = userAgent,
            debug = apiConfig.debug || apiConfig?.debug == true,
            logBody = apiConfig?.debug == true && logBody,
            ipv4Only = apiConfig?.useOnlyIpv4Dns ?: false,
            logSrcTag = tag,
            clientToken = staticToken
        ).run { createService(VerificationApi::class.java) }

    /**
     * Interceptor-authenticated counterpart of provideStaticVerificationApi; logging is on only
     * when debug is true and logBody is requested.
     */
    override fun provideVerificationApi(
        authInterceptor: AuthInterceptor2?,
        tag: String,
        logBody: Boolean
    ) : VerificationApi = ApiClientFactory.create(
            baseUrl = apiConfig?.baseUrl ?: "",
            userAgent = userAgent,
            debug = apiConfig.debug || apiConfig?.debug == true,
            logBody = apiConfig?.debug == true && logBody,
            ipv4Only = apiConfig?.useOnlyIpv4Dns ?: false,
            logSrcTag = tag,
            authInterceptor = authInterceptor
        ).run { createService(VerificationApi::class.java) }
}
