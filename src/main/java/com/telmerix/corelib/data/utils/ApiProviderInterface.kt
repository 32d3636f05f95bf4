/*
 * Declares factory methods that each return a client for one remote API, plus a Google Pay
 * PaymentsClient. Most take a nullable AuthInterceptor2 and a tag that defaults to the API's name,
 * and many also take a logBody flag that defaults to true. The "Static" variants and
 * closedAccountDocumentApi take a token string instead of an interceptor. The interface extends
 * OptimizeApiProviderInterface, so an implementation must also supply provideOptimizeApi.
 */
package com.telmerix.corelib.data.utils

import android.content.Context
import app.remote.ActivitiesApi
import app.remote.CdnApi
import app.remote.DocumentUploadApi
import app.remote.ExalogicApi
import app.remote.GamesApi
import app.remote.PaymentMethodApi
import app.remote.ProfileApi
import app.remote.RafApi
import app.remote.RegistrationApi
import app.remote.SocialApi
import app.remote.SportWidgetsApi
import app.remote.VerificationApi
import com.google.android.gms.wallet.PaymentsClient
import com.telmerix.corelib.data.api.OptimizeApi
import com.telmerix.corelib.data.api.endpoints.LimitApi
import com.telmerix.corelib.data.api.endpoints.PaymentApi
import com.telmerix.corelib.data.api.endpoints.SiteApi
import net.brimeza.AuthInterceptor2

interface ApiProviderInterface : OptimizeApiProviderInterface {
    /**
     * Apart from provideOptimizeApi, this is the only factory that takes a baseUrl from the
     * caller; the others take no URL parameter.
     */
    fun provideSportWidgetsApi(
        baseUrl: String,
        authInterceptor: AuthInterceptor2?,
        tag: String = "SportWidgetApi"
    ):  SportWidgetsApi

    fun provideGamesApi(
        authInterceptor: AuthInterceptor2?,
        tag: String = "GamesApi",
        logBody: Boolean = true,
    ): GamesApi

    fun provideRafApi(
        authInterceptor: AuthInterceptor2?,
        tag: String = "RafApi"
    ): RafApi

    fun provideSocialApi(
        authInterceptor: AuthInterceptor2?,
        tag: String = "SocialApi",
        logBody: Boolean = true,
    ): SocialApi

    /**
     * Unlike the Games, Raf and Social factories, authInterceptor defaults to null here, so
     * callers may leave it out.
     */
    fun provideSiteApi(
        authInterceptor: AuthInterceptor2? = null,
        tag: String = "SiteApi",
        logBody: Boolean = true,
    ): SiteApi

    /**
     * Every parameter has a default, so this can be called with no arguments; a nullable token
     * replaces the interceptor.
     */
    fun closedAccountDocumentApi(
        tag: String = "ClosedAccountsDocumentsApi",
        token: String? = null,
        logBody: Boolean = true
    ): DocumentUploadApi

    fun provideVerificationApi(
        authInterceptor: AuthInterceptor2? = null,
        tag: String = "VerificationApi",
        logBody: Boolean = true,
    ): VerificationApi

    /**
     * The default tag is the same as provideVerificationApi's, so both VerificationApi clients get
     * the same tag unless the caller passes one.
     */
    fun provideStaticVerificationApi(
        staticToken:String?=null,
        tag: String = "VerificationApi",
        logBody: Boolean = true,
    ):VerificationApi

    fun providePlayerApi(
        authInterceptor: AuthInterceptor2? = null,
        tag: String = "PlayerApi",
        logBody: Boolean = true,
    ): RegistrationApi

    /**
     * staticToken has no default, so callers must pass it, even when the value is null.
     */
    fun provideStaticPlayerApi(
        staticToken: String?,
        tag: String = "PlayerApi",
        logBody: Boolean = true,
    ): RegistrationApi

    /**
     * Takes neither an interceptor nor a token, unlike provideSiteApi, which returns the same
     * SiteApi type.
     */
    fun provideStaticSiteApi(
        tag: String = "SiteApi",
        logBody: Boolean = true,
    ): SiteApi
    fun provideProfileApi(
        authInterceptor: AuthInterceptor2? = null,
        tag: String = "ProfileApi",
        logBody: Boolean = true,
    ): ProfileApi
    fun providePaymentMethodApi(
        authInterceptor: AuthInterceptor2?,
        tag: String = "PaymentMethodApi",
        logBody: Boolean = true,
    ): PaymentMethodApi
    fun providePaymentApi(
        authInterceptor: AuthInterceptor2?,
        tag: String = "PaymentApi",
        logBody: Boolean = true,
    ): PaymentApi
    fun provideLimitApi(
        authInterceptor: AuthInterceptor2?,
        tag: String = "LimitApi",
        logBody: Boolean = true,
    ): LimitApi
    fun provideActivitiesApi(
        authInterceptor: AuthInterceptor2?,
        tag: String = "ActivitiesApi",
        logBody: Boolean = true,
    ): ActivitiesApi

    /**
     * Builds from a Context only; it takes no tag, interceptor or logging flag.
     */
    fun provideGooglePayApi(
        context: Context
    ): PaymentsClient

    /**
     * The return type is nullable, so callers must handle getting no CdnApi.
     */
    fun provideCdnApi(
        tag: String = "CdnApi",
    ): CdnApi?

    fun provideExalogicApi(
        authInterceptor: AuthInterceptor2?,
        tag: String = "ExalogicApi"
    ): ExalogicApi

    /**
     * Kotlin does not let an override declare default values, so calls through this interface
     * inherit "Optimize" and true from OptimizeApiProviderInterface.
     */
    override fun provideOptimizeApi(
        baseUrl: String,
        tag: String,
        logBody: Boolean,
    ): OptimizeApi
}
