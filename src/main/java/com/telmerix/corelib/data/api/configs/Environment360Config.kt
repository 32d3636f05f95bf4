package com.telmerix.corelib.data.api.configs

import com.telmerix.corelib.data.TelvonexConfig
import gm.RewardsDialogs

/**
 * The addresses and keys of one backend environment (staging or production); Skywind360Config
 * holds one of each and reads the active one. baseUrl is a host without scheme (getBaseUrl adds
 * "https://"). A null optimizeConfig falls back to Skywind360Config's own, a null telvonexConfig
 * gives empty Telvonex values and a null sportConfig no sport config.
 */
interface Environment360Config {
    val baseUrl: String
    val cmsApiConfig: CmsApiConfig
    val optimizeConfig: OptimiseConfig?
    val siteId: String
    val referer: String
    val useOnlyIpv4Dns: Boolean
    val telvonexConfig: TelvonexConfig?
    val webSocket: String
    val miniGamesWebSocket: String
    val paymentSuccessUrl: String
    val paymentFailureUrl: String
    val paymentMerchantUrl: String
    val payComWalletSuccessUrl: String
    val payComWalletFailureUrl: String
    val summerCampaignConfig: SummerCampaignConfig
    val sportConfig: RewardsDialogs?
}
