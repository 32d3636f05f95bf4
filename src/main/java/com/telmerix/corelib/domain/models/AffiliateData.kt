/*
 * Holds affiliate attribution strings and a session token; the private affiliate id is read
 * through a getter that maps reserved codes to labels.
 */
package com.telmerix.corelib.domain.models

import optimize.tracking.SessionToken

data class AffiliateData(
    private val affiliateId: String? = "",
    val affiliateToken: String? = "",
    val optimizeToken: String? = "",
    val sessionToken: SessionToken? = null,
    val subid: String? = "",
    ) {

        /**
         * For example "-1" becomes "Direct"; any other value, including null or empty, passes
         * through unchanged.
         */
        val correctedAffiliateId: String?
                get() =
                        when (affiliateId) {
                                "0" -> "Organic"
                                "-1" -> "Direct"
                                "-2" -> "Unknown"
                                else -> affiliateId
                        }
}
