/*
 * Holds one social provider's name, status, public key, URL and platform list as read by Gson, and
 * every field is nullable so a missing key leaves null.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class SocialProviderConfigDto(
    @SerializedName("providerName") val providerName: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("publicKey") val publicKey: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("socialPlatforms") val socialPlatforms: List<String>? = null
)
