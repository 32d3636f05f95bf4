package com.telmerix.corelib.domain.models.social

/** Domain projection of a configured social provider. */
data class SocialProviderConfig(
    val url: String,
    val publicKey: String,
    val platforms: List<SocialPlatform>,
)
