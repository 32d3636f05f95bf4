package com.telmerix.corelib.domain.models.business

import nj.JsonFieldName

/**
 * Every field is nullable and defaults to null, so any subset can be set or left out. Annotations
 * map each property to its snake_case JSON key.
 */
data class AffiliateInformationDto(
    @JsonFieldName("session_token") val sessionToken: String? = null,
    @JsonFieldName("affiliate_id") val affiliateId: String? = null,
    @JsonFieldName("affiliate_token") val affiliateToken: String? = null,
    @JsonFieldName("affiliate_code") val affiliateCode: String? = null,
    @JsonFieldName("optimize_token") val optimizeToken: String? = null,
    @JsonFieldName("referrer_id") val referrerId: String? = null,
    @JsonFieldName("optimize_aff_id") val optimizeAffId: String? = null,
    @JsonFieldName("optimize_aff_token") val optimizeAffToken: String? = null,
    @JsonFieldName("subid") val subid: String? = null,
    @JsonFieldName("product") val product: String? = null,
)
