/*
 * Holds a staging and a production environment configuration plus app-wide settings, and answers
 * per-environment questions by switching on the environment field. getCmsConfig is the one lookup
 * that switches on cmsEnvironment instead. cmsEnvironment defaults to environment but can send CMS
 * calls to the other side. Each getter and delegating property runs its when on every call or
 * read, so nothing is cached. resolveOptimizeConfig layers the active environment's optimizeConfig
 * over the top-level one.
 */
package com.telmerix.corelib.data.api.configs

import com.telmerix.corelib.domain.models.business.ProductDto
import com.microsoft.clarity.ClarityConfig
import gm.DefaultCountryConfig
import gm.RewardsDialogs
import java.util.concurrent.TimeUnit

/**
 * gameCacheLife defaults to TimeUnit.DAYS.toMillis(1), which is 86,400,000 ms. cmsEnvironment
 * takes whatever value is passed as environment unless it is given explicitly.
 */
class Skywind360Config(
    val prodEnv : Environment360Config,
    val stageEnv : Environment360Config,
    val environment: ApiEnvironment,
    val cmsEnvironment: ApiEnvironment = environment,
    val optimizeConfig: OptimiseConfig,
    val clarityConfig: ClarityConfig? = null,
    val cdnBaseUrl: String? = null,
    val matchdayBaseUrl: String? = null,
    val appsFlyerConfig: AppsFlyerConfig,
    val gameCacheLife : Long = TimeUnit.DAYS.toMillis(1),
    val defaultCountryConfig: DefaultCountryConfig,
    val useTokenCheckerForAuthToken: Boolean = true,
    val postCodeApiConfig: PostCodeApiConfig,
    val googlePayConfig: GooglePayConfig,
    val registerAPIVersion: String,
    val loginAPIVersion: String,
    val loginWithEmail: Boolean = false,
    val debug: Boolean,
    val registrationProduct: ProductDto = ProductDto.casino
) {
    fun getBaseUrl(): String {
        val environmentString = when (environment) {
            ApiEnvironment.STAGING -> stageEnv.baseUrl
            ApiEnvironment.PRODUCTION -> prodEnv.baseUrl
        }
        return "https://$environmentString"
    }

    fun getCmsConfig(): CmsApiConfig {
        // This switches on cmsEnvironment, not environment. With environment PRODUCTION and
        // cmsEnvironment STAGING, this returns stageEnv.cmsApiConfig while getBaseUrl still uses
        // prodEnv.
        return when (cmsEnvironment) {
            ApiEnvironment.STAGING -> stageEnv.cmsApiConfig
            ApiEnvironment.PRODUCTION -> prodEnv.cmsApiConfig
        }
    }

    fun getCurrentEnvironment(): Environment360Config {
        // The when has no else branch, so as an expression it relies on ApiEnvironment having only
        // these two values.
        return when (environment) {
            ApiEnvironment.STAGING -> stageEnv
            ApiEnvironment.PRODUCTION -> prodEnv
        }
    }

    fun resolveOptimizeConfig(): OptimiseConfig {
        // The active environment's optimizeConfig wins when it is non-null; otherwise the
        // constructor's optimizeConfig is returned, so the result is never null.
        return getCurrentEnvironment().optimizeConfig ?: optimizeConfig
    }

    // region Environment delegating properties

    val siteId: String
        get() = when (environment) {
            // These delegating properties pick stageEnv or prodEnv by environment only, never by
            // cmsEnvironment.
            ApiEnvironment.STAGING -> stageEnv.siteId
            ApiEnvironment.PRODUCTION -> prodEnv.siteId
        }
    val swReferer: String
        get() = when (environment) {
            ApiEnvironment.STAGING -> stageEnv.referer
            ApiEnvironment.PRODUCTION -> prodEnv.referer
        }
    val useOnlyIpv4Dns: Boolean
        get() = when (environment) {
            ApiEnvironment.STAGING -> stageEnv.useOnlyIpv4Dns
            ApiEnvironment.PRODUCTION -> prodEnv.useOnlyIpv4Dns
        }
    /**
     * Gives an empty string, not null, when the active environment has no telvonexConfig;
     * telvonexBrandKey and telvonexWSUrl do the same.
     */
    val telvonexLabelName: String
        get() = when (environment) {
            ApiEnvironment.STAGING -> stageEnv.telvonexConfig?.labelName ?: ""
            ApiEnvironment.PRODUCTION -> prodEnv.telvonexConfig?.labelName ?: ""
        }
    val telvonexBrandKey: String
        get() = when (environment) {
            ApiEnvironment.STAGING -> stageEnv.telvonexConfig?.brandKey ?: ""
            ApiEnvironment.PRODUCTION -> prodEnv.telvonexConfig?.brandKey ?: ""
        }
    val wSUrl: String
        get() = when (environment) {
            // This is the environment's main webSocket, separate from miniGamesWsUrl and
            // telvonexWSUrl, and it has no empty-string fallback.
            ApiEnvironment.STAGING -> stageEnv.webSocket
            ApiEnvironment.PRODUCTION -> prodEnv.webSocket
        }
    val miniGamesWsUrl: String
        get() = when (environment) {
            ApiEnvironment.STAGING -> stageEnv.miniGamesWebSocket
            ApiEnvironment.PRODUCTION -> prodEnv.miniGamesWebSocket
        }
    val telvonexWSUrl: String
        get() = when (environment) {
            ApiEnvironment.STAGING -> stageEnv.telvonexConfig?.wsUrl ?: ""
            ApiEnvironment.PRODUCTION -> prodEnv.telvonexConfig?.wsUrl ?: ""
        }
    val paymentSuccessUrl: String
        get() = when (environment) {
            ApiEnvironment.STAGING -> stageEnv.paymentSuccessUrl
            ApiEnvironment.PRODUCTION -> prodEnv.paymentSuccessUrl
        }
    val paymentFailureUrl: String
        get() = when (environment) {
            ApiEnvironment.STAGING -> stageEnv.paymentFailureUrl
            ApiEnvironment.PRODUCTION -> prodEnv.paymentFailureUrl
        }
    val paymentMerchantUrl: String
        get() = when (environment) {
            ApiEnvironment.STAGING -> stageEnv.paymentMerchantUrl
            ApiEnvironment.PRODUCTION -> prodEnv.paymentMerchantUrl
        }
    val payComWalletSuccessUrl: String
        get() = when (environment) {
            ApiEnvironment.STAGING -> stageEnv.payComWalletSuccessUrl
            ApiEnvironment.PRODUCTION -> prodEnv.payComWalletSuccessUrl
        }
    val payComWalletFailureUrl: String
        get() = when (environment) {
            ApiEnvironment.STAGING -> stageEnv.payComWalletFailureUrl
            ApiEnvironment.PRODUCTION -> prodEnv.payComWalletFailureUrl
        }
    val summerCampaignConfig: SummerCampaignConfig
        get() = when (environment) {
            ApiEnvironment.STAGING -> stageEnv.summerCampaignConfig
            ApiEnvironment.PRODUCTION -> prodEnv.summerCampaignConfig
        }
    val sportConfig: RewardsDialogs?
        get() = when (environment) {
            // This passes null through unchanged when the active environment has no sportConfig,
            // unlike the telvonex values, which fall back to an empty string.
            ApiEnvironment.STAGING -> stageEnv.sportConfig
            ApiEnvironment.PRODUCTION -> prodEnv.sportConfig
        }
    // endregion
}
