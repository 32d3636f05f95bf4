/*
 * Maps each social platform to its wire string and back.
 */
package com.telmerix.corelib.domain.models.social

enum class SocialPlatform(val wire: String) {
    GOOGLE("google"),
    FACEBOOK("facebook");

    companion object {
        /**
         * Matching is exact and case-sensitive, so null or unknown input yields null.
         */
        fun fromWireOrNull(wire: String?): SocialPlatform? =
            entries.firstOrNull { it.wire == wire }
    }
}
