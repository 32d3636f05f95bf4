/*
 * Wraps one nullable publicApiKey string read from JSON by Gson.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class ExternalMarketingKeysDto(
    @SerializedName("publicApiKey")
    val publicApiKey: String?
)
