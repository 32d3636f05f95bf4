package optimize.tracking

import json.JsonFieldName

/**
 * Fields are mutable; each maps to the snake_case JSON key in its annotation.
 */
data class OptimizeAffiliateData(
    @JsonFieldName("affiliate_id")
    var affiliateId: String,

    @JsonFieldName("session_token")
    var sessionToken: SessionToken,

    @JsonFieldName("optimize_token")
    var optimizeToken: String,

    @JsonFieldName("subid")
    var subId: String,

    @JsonFieldName("affiliate_token")
    var affiliateToken: String
)
