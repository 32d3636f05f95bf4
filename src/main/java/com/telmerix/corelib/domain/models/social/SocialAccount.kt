/*
 * Records one social platform and whether it is linked.
 */
package com.telmerix.corelib.domain.models.social

data class SocialAccount(
    val platform: SocialPlatform,
    val linked: Boolean,
)
