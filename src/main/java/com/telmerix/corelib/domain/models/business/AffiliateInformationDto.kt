/*
 * Holds affiliate and referral identifiers for a business session in a Gson data class, where each
 * SerializedName annotation binds a property to its snake_case JSON key.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor; any key absent
 * from the JSON leaves its property null.
 */
data class AffiliateInformationDto(
    @SerializedName("session_token") val sessionToken: String? = null,
    @SerializedName("affiliate_id") val affiliateId: String? = null,
    @SerializedName("affiliate_token") val affiliateToken: String? = null,
    @SerializedName("affiliate_code") val affiliateCode: String? = null,
    @SerializedName("optimize_token") val optimizeToken: String? = null,
    @SerializedName("referrer_id") val referrerId: String? = null,
    @SerializedName("optimize_aff_id") val optimizeAffId: String? = null,
    @SerializedName("optimize_aff_token") val optimizeAffToken: String? = null,
    @SerializedName("subid") val subid: String? = null,
    @SerializedName("product") val product: String? = null,
)
