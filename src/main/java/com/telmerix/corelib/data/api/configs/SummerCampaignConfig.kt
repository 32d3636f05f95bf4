/*
 * Supplies one base URL, read per environment through Skywind360Config.summerCampaignConfig.
 */
package com.telmerix.corelib.data.api.configs

interface SummerCampaignConfig {
    val baseUrl: String
}
