package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Every field defaults to null, so an empty instance can be built.
 */
data class SocialProviderConfigDto(
    @b_2("providerName") val providerName: String? = null,
    @b_2("status") val status: String? = null,
    @b_2("publicKey") val publicKey: String? = null,
    @b_2("url") val url: String? = null,
    @b_2("socialPlatforms") val socialPlatforms: List<String>? = null
)
